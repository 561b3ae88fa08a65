/*
 * Carries an ItemKey into an ItemKeyNode: f builds a new node holding the key, and g overwrites
 * the key of an existing node. equals and hashCode look only at the key.
 */
package unnamed;

final class ItemKeyHolder extends NodeElementAdapter {
    public ItemKey key;

    @Override
    public final boolean equals(Object other) {
        ItemKeyHolder it = other instanceof ItemKeyHolder ? (ItemKeyHolder) other : null;
        if (it == null) {
            return false;
        }
        return km0.k(this.key, it.key);
    }

    @Override
    public final ModifierNodeBase f() {
        ItemKey currentKey = this.key;
        ItemKeyNode node = new ItemKeyNode();
        node.r = currentKey;
        return node;
    }

    @Override
    public final void g(ModifierNodeBase node) {
        ((ItemKeyNode) node).r = this.key;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when key is unset, whereas equals handles null through
        // km0.k.
        return this.key.hashCode();
    }

    public ItemKeyHolder() {
    }
}
