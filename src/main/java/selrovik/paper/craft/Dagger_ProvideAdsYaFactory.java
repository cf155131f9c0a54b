/*
 * Hands the application Context from its provider to the module's provideAdsYa to obtain an
 * AdsYandex, the same type the Ads factory takes through its own provider. The context is fetched
 * on every get call, and this class keeps no instance of its own.
 */
package selrovik.paper.craft;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selrovik.paper.craft.ads.AdsYandex;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvideAdsYaFactory implements Factory<AdsYandex> {
  private final Dagger module;

  private final Provider<Context> appContextProvider;

  public Dagger_ProvideAdsYaFactory(Dagger module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdsYandex get() {
    return provideAdsYa(module, appContextProvider.get());
  }

  public static Dagger_ProvideAdsYaFactory create(Dagger module,
      Provider<Context> appContextProvider) {
    return new Dagger_ProvideAdsYaFactory(module, appContextProvider);
  }

  public static AdsYandex provideAdsYa(Dagger instance, Context appContext) {
    // Throws a NullPointerException if the module yields null, so callers can rely on a non-null
    // AdsYandex.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsYa(appContext));
  }
}
