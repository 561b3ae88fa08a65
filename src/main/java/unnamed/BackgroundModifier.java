package unnamed;

/** Fills the node's area (at its level) with a colour in a shape, behind the content. */
public final class BackgroundModifier extends DrawingElement {
    public final long color;
    public final CornerShape shape;

    public BackgroundModifier(long color, CornerShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void draw(DrawScope scope) {
        scope.drawShape(color, shape);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundModifier && ((BackgroundModifier) other).color == color
                && java.util.Objects.equals(((BackgroundModifier) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }
}
