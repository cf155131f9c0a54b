/*
 * Turns a Retrofit instance into a JsonImagesApi by passing it to the module's providesImagesApi.
 * The Retrofit comes from whichever Provider<Retrofit> is given to the constructor or to create.
 * Which client the API is built on is therefore decided by that wiring, and get asks the provider
 * again on every call.
 */
package selrovik.paper.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import selrovik.paper.craft.network.JsonImagesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvidesImagesApiFactory implements Factory<JsonImagesApi> {
  private final Dagger module;

  private final Provider<Retrofit> retrofitProvider;

  public Dagger_ProvidesImagesApiFactory(Dagger module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JsonImagesApi get() {
    return providesImagesApi(module, retrofitProvider.get());
  }

  public static Dagger_ProvidesImagesApiFactory create(Dagger module,
      Provider<Retrofit> retrofitProvider) {
    return new Dagger_ProvidesImagesApiFactory(module, retrofitProvider);
  }

  public static JsonImagesApi providesImagesApi(Dagger instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so a JsonImagesApi handed out
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesImagesApi(retrofit));
  }
}
