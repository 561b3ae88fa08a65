package unnamed;

/** Box composables. */
public final class Boxes {
    private Boxes() {
    }

    /**
     * Box(modifier) with no content: a leaf node sized and drawn by its modifier alone (a coloured
     * dot, for instance), which is what a spacer node is. {@code changed} is the emitted code's
     * flags, not needed here.
     */
    public static void box(UiModifier modifier, ComposerState composer, int changed) {
        NodeUpdater.spacer(composer, modifier);
    }
}
