package unnamed;

/** The z-order modifier: among siblings, a node with a larger z index draws over the others. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** A modifier giving the node the z index {@code zIndex}. */
    public static ShapeSpec roundedShape(float zIndex) {
        return new ZIndexModifier(zIndex);
    }
}
