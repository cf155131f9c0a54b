/*
 * Fills MainActivity's ads field from an Ads provider. injectMembers draws one Ads per call, and
 * injectAds writes the field directly. The field therefore cannot be private, and the activity has
 * no Ads until injection has run.
 */
package selrovik.paper.craft;

import dagger.MembersInjector;

import javax.inject.Provider;

import selrovik.paper.craft.ads.Ads;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Ads> adsProvider;

  public MainActivity_MembersInjector(Provider<Ads> adsProvider) {
    this.adsProvider = adsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Ads> adsProvider) {
    return new MainActivity_MembersInjector(adsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectAds(instance, adsProvider.get());
  }

  public static void injectAds(MainActivity instance, Ads ads) {
    instance.ads = ads;
  }
}
