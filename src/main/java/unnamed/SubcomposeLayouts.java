package unnamed;

/** SubcomposeLayout: a layout that composes its children while it measures. */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    /**
     * Only the lazy layout of StatsSettingsLambda kind 2 calls this, and no call site builds that
     * kind; composing during measure is not part of this tree's runtime.
     */
    public static void layout(SubcomposeState state, ShapeSpec modifier, FreezeCallback measure, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("SubcomposeLayout is not supported by this runtime");
    }
}
