package unnamed;

/** The measure policy of a layout node (layoutNode), as its inner level asks it for intrinsic sizes. */
public final class MeasureLookup {
    public final Object layoutNode;

    public MeasureLookup(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasurePolicy getMeasurePolicy() {
        return ((LayoutNode) layoutNode).measurePolicy;
    }
}
