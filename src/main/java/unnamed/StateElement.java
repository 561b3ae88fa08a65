/*
 * Builds a CallbackNode holding its key and, on update, copies the current key into an existing
 * node; equals compares the callback by identity, while hashCode uses the callback's own hashCode.
 */
package unnamed;

/**
 * Element holding an {@link ActionCallback}; elements are equal when they hold the same callback instance.
 */
final class StateElement extends NodeElement {
    public ActionCallback key;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateElement)) {
            return false;
        }

        StateElement otherGetter = (StateElement) o;
        return key == otherGetter.key;
    }

    @Override
    public final ModifierNodeBase create() {
        ActionCallback key = this.key;
        CallbackNode getter = new CallbackNode();
        getter.callback = key;
        return getter;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        // The cast assumes the node was produced by create of this element.
        ActionCallback key = this.key;
        ((CallbackNode) node).callback = key;
    }

    @Override
    public final int hashCode() {
        ActionCallback key = this.key;
        // key must be set here, since its hashCode is called directly.
        return key.hashCode();
    }

    public StateElement() {
    }
}
