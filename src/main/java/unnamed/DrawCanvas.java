package unnamed;

/** The Canvas composable: a leaf node that its modifier sizes and draws (see withOnDraw). */
public final class DrawCanvas {
    /** The Android canvas drawing goes to, when a node level draws through this class. */
    public final android.graphics.Canvas canvas;

    private DrawCanvas() {
        this.canvas = null;
    }

    /** A drawing onto canvas (a node level's performDraw). */
    public DrawCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {
        canvas.drawRect(left, top, right, bottom, paint.paint);
    }

    /** Canvas(modifier): a spacer node carrying the drawing modifier; {@code changed} is unused. */
    public static void Content(ShapeSpec modifier, ComposerState composer, int changed) {
        NodeUpdater.spacer(composer, modifier);
    }

    /** Canvas(modifier, onDraw): a leaf node that the modifier sizes, drawing onDraw behind it. */
    public static void canvas(UiModifier modifier, ActionCallback onDraw, ComposerState composer, int changed) {
        DrawCallbackElement element = new DrawCallbackElement();
        element.callback = onDraw;
        NodeUpdater.spacer(composer, modifier.then(element));
    }
}
