/*
 * Supplies an Ads instance by pulling an application Context, an AdsGoogle and an AdsYandex from
 * their providers and handing all three to the module's provideAds method. get resolves the
 * providers on every call. The static provideAds lets a caller that already holds the three values
 * skip the providers. Both paths end in the same null check.
 */
package selrovik.paper.craft;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selrovik.paper.craft.ads.Ads;
import selrovik.paper.craft.ads.AdsGoogle;
import selrovik.paper.craft.ads.AdsYandex;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvideAdsFactory implements Factory<Ads> {
  private final Dagger module;

  private final Provider<Context> appContextProvider;

  private final Provider<AdsGoogle> adsGoogleProvider;

  private final Provider<AdsYandex> adsYandexProvider;

  public Dagger_ProvideAdsFactory(Dagger module, Provider<Context> appContextProvider,
      Provider<AdsGoogle> adsGoogleProvider, Provider<AdsYandex> adsYandexProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.adsGoogleProvider = adsGoogleProvider;
    this.adsYandexProvider = adsYandexProvider;
  }

  @Override
  public Ads get() {
    // All three providers are asked on each call, in argument order. Whether the same AdsGoogle or
    // AdsYandex object comes back depends on how those providers are scoped, not on this class.
    return provideAds(module, appContextProvider.get(), adsGoogleProvider.get(), adsYandexProvider.get());
  }

  public static Dagger_ProvideAdsFactory create(Dagger module,
                                                Provider<Context> appContextProvider, Provider<AdsGoogle> adsGoogleProvider, Provider<AdsYandex> adsYandexProvider) {
    return new Dagger_ProvideAdsFactory(module, appContextProvider, adsGoogleProvider, adsYandexProvider);
  }

  public static Ads provideAds(Dagger instance, Context appContext, AdsGoogle adsGoogle, AdsYandex adsYandex) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Ads never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAds(appContext, adsGoogle, adsYandex));
  }
}
