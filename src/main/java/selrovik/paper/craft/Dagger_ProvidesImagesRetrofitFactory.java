/*
 * Asks the module's providesImagesRetrofit for a Retrofit client, with no inputs. This factory
 * only forwards the call and null-checks the result, so all setup of the client lives in the
 * module.
 */
package selrovik.paper.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvidesImagesRetrofitFactory implements Factory<Retrofit> {
  private final Dagger module;

  public Dagger_ProvidesImagesRetrofitFactory(Dagger module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesImagesRetrofit(module);
  }

  public static Dagger_ProvidesImagesRetrofitFactory create(Dagger module) {
    return new Dagger_ProvidesImagesRetrofitFactory(module);
  }

  public static Retrofit providesImagesRetrofit(Dagger instance) {
    // A null client triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesImagesRetrofit());
  }
}
