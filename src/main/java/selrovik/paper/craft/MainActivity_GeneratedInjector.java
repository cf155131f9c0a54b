/*
 * Declares the method ActivityC implements so it can inject a MainActivity.
 */
package selrovik.paper.craft;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
