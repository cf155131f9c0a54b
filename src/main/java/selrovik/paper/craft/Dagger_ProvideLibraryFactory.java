/*
 * Obtains a Library from the module's provideLibrary, which takes no arguments. get only delegates
 * to the static provideLibrary, so other wiring can call the static form directly with any module
 * instance.
 */
package selrovik.paper.craft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dagger_ProvideLibraryFactory implements Factory<Library> {
  private final Dagger module;

  public Dagger_ProvideLibraryFactory(Dagger module) {
    this.module = module;
  }

  @Override
  public Library get() {
    return provideLibrary(module);
  }

  public static Dagger_ProvideLibraryFactory create(Dagger module) {
    return new Dagger_ProvideLibraryFactory(module);
  }

  public static Library provideLibrary(Dagger instance) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLibrary());
  }
}
