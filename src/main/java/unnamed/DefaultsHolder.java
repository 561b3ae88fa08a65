/*
 * Holds one shared ProvidedLocal, built by localOf from a HandlerFactory of kind 2.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ProvidedLocal defaultProvider = ComposeRuntimeHelpers.localOf(new HandlerFactory(2));

}
