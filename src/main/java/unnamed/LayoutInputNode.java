package unnamed;

import java.util.function.Supplier;

/**
 * A node that is measured from an input read at measure time, in a fixed layout direction
 * (TaskCallable kind 8).
 */
public final class LayoutInputNode {
    public final Supplier<Object> input;
    private final LayoutDirection layoutDirection;

    public LayoutInputNode(Supplier<Object> input, LayoutDirection layoutDirection) {
        this.input = input;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }
}
