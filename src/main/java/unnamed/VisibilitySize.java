package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes fraction of the size of the rest of the node (expand and shrink transitions of animated
 * visibility): the content is measured and placed at its full size at the top start, and this
 * level reports the fraction of it.
 */
public final class VisibilitySize extends LayoutModifier {
    public final float fraction;

    public VisibilitySize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        Placeable placeable = inner.measure(constraints);
        float f = Math.max(0.0f, Math.min(1.0f, fraction));
        int width = Constraints.constrainWidth(constraints, Math.round(placeable.width * f));
        int height = Constraints.constrainHeight(constraints, Math.round(placeable.height * f));
        return scope.layout(width, height, null, (Function1<NodePlacement, Unit>) p -> {
            placeable.placeAt(IntSize.pack(0, 0), 0f, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VisibilitySize && ((VisibilitySize) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(fraction);
    }
}
