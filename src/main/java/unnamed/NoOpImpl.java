/*
 * Final implementation of Behavior that declares no members itself.
 */
package unnamed;

public final class NoOpImpl implements Behavior {
}
