package unnamed;

/**
 * The semantics block a surface remembers (ComposableContent creates kind 2): run on the
 * SemanticsConfig of its node, it marks the node as a traversal group, so that accessibility
 * reads the surface's children together. This runtime keeps semantics blocks but never runs
 * them (see SemanticsModifiers), so the mark is only recorded. Other kinds are not made anywhere.
 */
public final class DozeStateHandler implements ActionCallback {
    /** The key of the traversal-group mark (Boolean). */
    private static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");

    public final int kind;

    public DozeStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.kind != 2) {
            throw new IllegalStateException("DozeStateHandler kind " + this.kind);
        }
        if (receiver instanceof SemanticsConfig) {
            ((SemanticsConfig) receiver).a(IS_TRAVERSAL_GROUP, Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
