package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * The node of a paint modifier: draws its painter over the node's area at the given opacity, and,
 * when it sizes to the painter, takes the painter's intrinsic size (within the constraints).
 */
public final class PainterNode extends ModifierNodeBase {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public AlignmentPair alignment;
    public LayoutStrategy contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    public PainterNode() {
        super(LAYOUT | DRAW);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        if (!sizeToIntrinsics) {
            return super.measure(scope, inner, constraints);
        }
        long size = painter.getIntrinsicSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int w = Float.isInfinite(width) || Float.isNaN(width) ? Constraints.minWidth(constraints) : Constraints.constrainWidth(constraints, Math.round(width));
        int h = Float.isInfinite(height) || Float.isNaN(height) ? Constraints.minHeight(constraints) : Constraints.constrainHeight(constraints, Math.round(height));
        return super.measure(scope, inner, Constraints.fixed(w, h));
    }

    @Override
    public void draw(DrawScope scope) {
        Canvas canvas = scope.canvas;
        int save = alpha < 1f
                ? canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(Math.max(0f, alpha) * 255f))
                : canvas.save();
        painter.draw(scope);
        canvas.restoreToCount(save);
    }
}
