/*
 * Produces the ImageDatabase by passing the application Context from its provider to the module's
 * provideDataBase. get fetches that context on each call. This class keeps no instance, so whether
 * one database object is shared across the app rests on how the binding is scoped, not on anything
 * here.
 */
package selrovik.paper.craft;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selrovik.paper.craft.database.ImageDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvideDataBaseFactory implements Factory<ImageDatabase> {
  private final Dagger module;

  private final Provider<Context> appContextProvider;

  public Dagger_ProvideDataBaseFactory(Dagger module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ImageDatabase get() {
    return provideDataBase(module, appContextProvider.get());
  }

  public static Dagger_ProvideDataBaseFactory create(Dagger module,
                                                     Provider<Context> appContextProvider) {
    return new Dagger_ProvideDataBaseFactory(module, appContextProvider);
  }

  public static ImageDatabase provideDataBase(Dagger instance, Context appContext) {
    // A null database from the module ends in a NullPointerException at this point instead of
    // reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(appContext));
  }
}
