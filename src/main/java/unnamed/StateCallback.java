/*
 * Composable callback taking three values, a flag, composer state and an Integer.
 */
package unnamed;

public interface StateCallback extends ComposableFunction {
    Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerState composer, Integer changed);

}
