package unnamed;

public final class SizedLayoutNode extends ModifierNodeBase implements MeasuringNode {
    public float width;
    public float height;
    public boolean clip;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final MeasureResult measure(
            MeasureScope measure,
            MeasureProvider measurable,
            long constraints
    ) {
        // The layout takes exactly the child's measured size; width, height and clip are not read
        // here.
        final Placeable placeable = measurable.measure(constraints);
        int w = placeable.width;
        int h = placeable.height;
        PlacementAction placement = new PlacementAction(1);
        placement.node = this;
        placement.placed = placeable;
        return measure.layout(w, h, EmptyValues.EMPTY_ALIGNMENT_LINES, placement);
    }
}
