package unnamed;

/**
 * A node factory picked by kind, as the emitting code reads it from BugReportGenerator: kind 21
 * makes the plain layout node every emitted child group holds.
 */
public final class GroupTag implements NodeFactory {
    public final int kind;

    public GroupTag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 21) {
            return NodeFactories.layoutNode.invoke();
        }
        throw new IllegalStateException("GroupTag kind " + this.kind + " makes no node");
    }
}
