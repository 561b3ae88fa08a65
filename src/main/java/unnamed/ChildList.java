package unnamed;

/** A layout node's children as a list over a vector (a HandlerTable of LayoutNode). */
public final class ChildList {
    public final Object vector;

    public ChildList(HandlerTable vector) {
        this.vector = vector;
    }
}
