package unnamed;

/** Drawing modifiers and the canvas composable. */
public final class Drawing {
    private Drawing() {
    }

    /** Fills the node's area behind the content with {@code color} in {@code shape} (a {@link CornerShape}; null is a rectangle). */
    public static ModifierChain background(UiModifier modifier, long color, Object shape) {
        return modifier.then(new BackgroundModifier(color, shape != null ? (CornerShape) shape : Shapes.RECTANGLE));
    }

    /**
     * Emits a leaf node of the size its modifier gives, drawn by {@code onDraw} (called with the
     * node's {@link DrawScope}).
     */
    public static void canvas(UiModifier modifier, ActionCallback onDraw, ComposerState composer, int changed) {
        NodeUpdater.spacer(composer, modifier.then(new DrawBehindModifier(onDraw)));
    }
}
