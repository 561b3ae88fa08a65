package unnamed;

/** The drawing a {@link NodeElement}'s node does, as an element of a node's chain. */
public final class NodeDrawElement extends DrawingElement {
    public final NodeElement element;

    public NodeDrawElement(NodeElement element) {
        this.element = element;
    }

    @Override
    public void draw(DrawScope scope) {
        element.node.draw(scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeDrawElement && ((NodeDrawElement) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
