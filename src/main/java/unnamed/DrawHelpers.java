package unnamed;

/** Drawing of painters and indicators in a DrawScope (TaggedLambda kinds 8, 9 and 12). */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /**
     * Draws the painter over the scope's whole area. The colour filter, alpha and blend mode are
     * not applied here; the last argument is the caller's mask of defaulted parameters.
     */
    public static void drawPainter(DrawScope scope, Painter painter, ColorFilterHolder colorFilter, float alpha,
            Object blendMode, int defaults) {
        painter.draw(scope);
    }

    /**
     * Draws a toggle's indicator. Its look is not in this tree (TaggedLambda kind 12 is never
     * built), so this fails loudly instead of guessing.
     */
    public static void drawIndicator(DrawScope scope, Indicator indicator, long topLeft, long size, float alpha,
            Object style, int blendMode, int defaults) {
        throw new UnsupportedOperationException("DrawHelpers.drawIndicator: the indicator's look is not known");
    }
}
