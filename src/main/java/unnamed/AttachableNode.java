package unnamed;

/** A modifier node that knows whether it is attached to a chain (set on attach, cleared on detach). */
public abstract class AttachableNode extends ModifierNodeBase {
    public boolean isAttached;

    @Override
    public void e1() {
        this.isAttached = true;
    }

    @Override
    public void f1() {
        this.isAttached = false;
    }
}
