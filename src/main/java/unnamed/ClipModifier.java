package unnamed;

/** Clips what the node draws after this element to a shape at its level. */
public final class ClipModifier extends DrawingElement {
    public final CornerShape shape;

    public ClipModifier(CornerShape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(DrawScope scope) {
        scope.canvas.clipPath(shape.toPath(scope.width, scope.height, scope.density));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipModifier && ((ClipModifier) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }
}
