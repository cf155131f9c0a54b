/*
 * Gets a Retrofit client from the module's providesRecommendedRetrofit, a different module method
 * from the one behind the images client. get delegates to the static form, which null-checks the
 * result before returning it.
 */
package selrovik.paper.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvidesRecommendedRetrofitFactory implements Factory<Retrofit> {
  private final Dagger module;

  public Dagger_ProvidesRecommendedRetrofitFactory(Dagger module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRecommendedRetrofit(module);
  }

  public static Dagger_ProvidesRecommendedRetrofitFactory create(Dagger module) {
    return new Dagger_ProvidesRecommendedRetrofitFactory(module);
  }

  public static Retrofit providesRecommendedRetrofit(Dagger instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedRetrofit());
  }
}
