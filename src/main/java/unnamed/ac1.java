package unnamed;

/** The node of a RecycledStateFactory element: the handler it holds (t), let go of on each update. */
public final class ac1 extends ModifierNodeBase {
    public ux t;

    /** Lets go of handler: the node no longer holds it. */
    public void n1(ux handler) {
        if (this.t == handler) {
            this.t = null;
        }
    }
}
