/*
 * Builds a JsonRecommendedApi by handing a Retrofit taken from its provider to the module's
 * providesRecommendedApi. It follows the same shape as the images API factory. Both depend only on
 * a Provider<Retrofit>, so which client each receives is fixed by what the constructor or create
 * is given, not by this class.
 */
package selrovik.paper.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import selrovik.paper.craft.network.JsonRecommendedApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvidesRecommendedApiFactory implements Factory<JsonRecommendedApi> {
  private final Dagger module;

  private final Provider<Retrofit> retrofitProvider;

  public Dagger_ProvidesRecommendedApiFactory(Dagger module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JsonRecommendedApi get() {
    return providesRecommendedApi(module, retrofitProvider.get());
  }

  public static Dagger_ProvidesRecommendedApiFactory create(Dagger module,
      Provider<Retrofit> retrofitProvider) {
    return new Dagger_ProvidesRecommendedApiFactory(module, retrofitProvider);
  }

  public static JsonRecommendedApi providesRecommendedApi(Dagger instance, Retrofit retrofit) {
    // A null API object from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedApi(retrofit));
  }
}
