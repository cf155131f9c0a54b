/*
 * An empty class, with no fields, methods or behavior in its code.
 */
package selrovik.paper.craft;

public final class MainApp_ComponentTreeDeps {
}
