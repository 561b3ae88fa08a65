/*
 * Keys a CallbackNode on an ActionCallback: create builds a node holding the key, and update
 * reassigns it on an existing node.
 */
package unnamed;

final class ValueKey extends NodeElement {
    public ActionCallback key;

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this != obj) {
            if (!(obj instanceof ValueKey)) {
                same = false;
            } else {
                same = this.key == ((ValueKey) obj).key;
            }
        } else {
            same = true;
        }

        return same;
    }

    @Override
    public final ModifierNodeBase create() {
        ActionCallback callback = this.key;
        CallbackNode node = new CallbackNode();
        node.callback = callback;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase target) {
        ActionCallback callback = this.key;
        // The cast requires target to be a CallbackNode, such as create returns.
        CallbackNode node = (CallbackNode) target;
        node.callback = callback;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public ValueKey() {
    }
}
