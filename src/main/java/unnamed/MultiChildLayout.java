/*
 * A `BaseHashIterator` subclass that passes its starting node and trie path straight to the
 * superclass, adding no behavior.
 */
package unnamed;

public final class MultiChildLayout extends BaseHashIterator {
    public MultiChildLayout(BitmapIndexedNode node, TrieNode[] path) {
        super(node, path);
    }
}
