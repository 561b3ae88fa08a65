package unnamed;

/**
 * A modifier element under the obfuscated build's member names: f makes its node (create), g
 * gives an existing node this element's values (update).
 */
public abstract class NodeElementAdapter extends NodeElement {
    public abstract ModifierNodeBase f();

    public abstract void g(ModifierNodeBase node);

    @Override
    public final ModifierNodeBase create() {
        return f();
    }

    @Override
    public final void update(ModifierNodeBase node) {
        g(node);
    }
}
