/*
 * Modifier node that holds a PrefetchState and returns the same fixed, fully qualified name as its
 * node name for every instance.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNodeBase implements PrefetchStateNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
