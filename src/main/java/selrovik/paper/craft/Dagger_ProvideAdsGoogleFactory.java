/*
 * Builds an AdsGoogle by calling the module's provideAdsGoogle, which takes no other inputs. get
 * and the static provideAdsGoogle share that one path, and nothing is cached here, so each get
 * asks the module again.
 */
package selrovik.paper.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import selrovik.paper.craft.ads.AdsGoogle;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvideAdsGoogleFactory implements Factory<AdsGoogle> {
  private final Dagger module;

  public Dagger_ProvideAdsGoogleFactory(Dagger module) {
    this.module = module;
  }

  @Override
  public AdsGoogle get() {
    return provideAdsGoogle(module);
  }

  public static Dagger_ProvideAdsGoogleFactory create(Dagger module) {
    return new Dagger_ProvideAdsGoogleFactory(module);
  }

  public static AdsGoogle provideAdsGoogle(Dagger instance) {
    // A null from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsGoogle());
  }
}
