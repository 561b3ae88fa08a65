/*
 * Carries one callback into a CachedStateNode: create copies it into a new node, and update copies
 * it into an existing node. equals compares the callback by reference, and hashCode calls its
 * hashCode, so state must be non-null before the element is hashed.
 */
package unnamed;

final class CachedStateElement extends NodeElement {
    public ActionCallback state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedStateElement) {
            return this.state == ((CachedStateElement) obj).state;
        }
        return false;
    }

    @Override // unnamed.ModifierElement
    public final ModifierNodeBase create() {
        CachedStateNode node = new CachedStateNode();
        node.state = state;
        return node;
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNodeBase modifierNode) {
        ((CachedStateNode) modifierNode).state = state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    public CachedStateElement() {}
}
