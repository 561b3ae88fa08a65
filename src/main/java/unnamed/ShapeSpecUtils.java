package unnamed;

/** Modifier helpers of the popup hosts (BatteryStatusBlock, ListItemComposable). */
public final class ShapeSpecUtils {
    private ShapeSpecUtils() {
    }

    /**
     * modifier followed by a drawing of painter behind the content, at the node's size and
     * density. Draw modifiers are handed no layout coordinates here, so a painter that lines up
     * with another node's coordinates (ZoomingPainter) draws nothing.
     */
    public static ShapeSpec combine(ShapeSpec modifier, LayerPainter painter) {
        return Modifiers.drawBehind(modifier, scope -> {
            DrawScope draw = (DrawScope) scope;
            painter.draw(draw, new SizedDensity(draw.density, 1f, draw.getSize()), null, null, 1);
            return kotlin.Unit.INSTANCE;
        });
    }
}
