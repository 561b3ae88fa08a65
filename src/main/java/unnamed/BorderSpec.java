package unnamed;

import android.graphics.Paint;

/**
 * A border: a line of the given width (dp) painted with brush along the outline of shape, drawn
 * over the node's content area. Set width, brush and shape before use.
 */
public final class BorderSpec extends DrawingElement {
    public float width;
    public SolidBrush brush;
    public CornerShape shape;

    @Override
    public void draw(DrawScope scope) {
        if (brush == null || width <= 0f) {
            return;
        }
        float stroke = scope.toPx(width);
        Paint paint = scope.fill(brush.value);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The line lies inside the bounds: its centre is half its width in from the edge.
        float inset = stroke / 2f;
        float radius = shape == null ? 0f : Math.max(0f, shape.radiusPx(scope.width, scope.height, scope.density) - inset);
        scope.canvas.drawRoundRect(inset, inset, scope.width - inset, scope.height - inset, radius, radius, paint);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderSpec)) {
            return false;
        }
        BorderSpec that = (BorderSpec) other;
        return that.width == width && java.util.Objects.equals(that.brush, brush) && java.util.Objects.equals(that.shape, shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, brush, shape);
    }
}
