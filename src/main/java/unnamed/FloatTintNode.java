package unnamed;

/**
 * The node of a tint modifier: covers what is drawn after it with the tint colour (a packed colour
 * long) at {@code strength} opacity (0 to 1).
 */
public final class FloatTintNode extends ModifierNodeBase {
    public float strength;
    public Object tint;

    public FloatTintNode() {
        super(DRAW);
    }

    @Override
    public void draw(DrawScope scope) {
        if (!(tint instanceof Long) || strength <= 0f) {
            return;
        }
        android.graphics.Paint paint = scope.fill((Long) tint);
        paint.setAlpha(Math.round(paint.getAlpha() * Math.min(1f, strength)));
        scope.canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
    }
}
