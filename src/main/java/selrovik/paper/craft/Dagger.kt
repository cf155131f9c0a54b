/*
 * Supplies the app's dependencies to Hilt: a Room database, the Library article list, the Google
 * and Yandex ad wrappers combined into Ads, and two Retrofit clients, each turned into its own
 * JSON API interface. No provider has a scope annotation, so Dagger calls it again for every
 * injection and each consumer gets a new instance.
 */
package selrovik.paper.craft

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.ads.AdsGoogle
import selrovik.paper.craft.ads.AdsYandex
import selrovik.paper.craft.database.ImageDatabase
import selrovik.paper.craft.network.JsonImagesApi
import selrovik.paper.craft.network.JsonRecommendedApi

@Module
class Dagger {

    @Provides
    fun provideDataBase(@ApplicationContext appContext: Context): ImageDatabase {
        // If the stored schema version has no migration path, Room drops and recreates the tables
        // instead of failing, so saved rows are lost on such an upgrade.
        return Room
            .databaseBuilder(
                appContext,
                ImageDatabase::class.java, "image_db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideLibrary(): Library {
        return Library()
    }

    @Provides
    fun provideAdsGoogle(): AdsGoogle {
        return AdsGoogle()
    }

    @Provides
    fun provideAdsYa(@ApplicationContext appContext: Context): AdsYandex {
        return AdsYandex(appContext)
    }

    @Provides
    fun provideAds(
        @ApplicationContext appContext: Context,
        adsGoogle: AdsGoogle,
        adsYandex: AdsYandex,
    ): Ads {
        return Ads(appContext, adsGoogle, adsYandex)
    }


    /**
     * The Named qualifier keeps apart the two Retrofit bindings of the same type, which Dagger
     * would otherwise reject as duplicates. The base URL getter is read here, so a system property
     * must be set before this provider runs.
     */
    @Provides
    @Named("images")
    fun providesImagesRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.SERVER_ADDRESS)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun providesImagesApi(
        @Named("images")
        retrofit: Retrofit,
    ): JsonImagesApi {
        return retrofit.create(JsonImagesApi::class.java)
    }

    @Provides
    @Named("recommended")
    fun providesRecommendedRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.SERVER_ADDRESS_RECOMMENDED)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun providesRecommendedApi(
        @Named("recommended")
        retrofit: Retrofit,
    ): JsonRecommendedApi {
        return retrofit.create(JsonRecommendedApi::class.java)
    }
}
