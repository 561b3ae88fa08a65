package unnamed;

/** The Canvas composable: a leaf node that its modifier sizes and draws (see withOnDraw). */
public final class DrawCanvas {
    private DrawCanvas() {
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
