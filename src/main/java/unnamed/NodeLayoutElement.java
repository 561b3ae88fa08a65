package unnamed;

/** The measuring a {@link NodeElement}'s node does, as a level of a node's chain. */
public final class NodeLayoutElement extends LayoutModifier {
    public final NodeElement element;

    public NodeLayoutElement(NodeElement element) {
        this.element = element;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        return element.node.measure(scope, inner, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeLayoutElement && ((NodeLayoutElement) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
