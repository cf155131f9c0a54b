/*
 * Declares the method SingletonC implements so it can inject MainApp.
 */
package selrovik.paper.craft;

public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
