package unnamed;

import java.util.Map;

/** What a measure policy or layout modifier sees while measuring: density and direction. */
public final class MeasureScope implements IntrinsicMeasureScope {
    public final float density;
    public final LayoutDirection layoutDirection;

    public MeasureScope(float density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** A dp value in whole px. */
    @Override
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    @Override
    public MeasureScope measureScope() {
        return this;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** There is no lookahead pass here. */
    public boolean isLookingAhead() {
        return false;
    }

    /** The result of a measurement: this size, placing children with {@code placementBlock}. */
    public MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
