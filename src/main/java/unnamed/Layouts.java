package unnamed;

/** Layout helpers called under this name: a text size, the box policy and the scaffold. */
public final class Layouts {
    private Layouts() {
    }

    /** A size of value scaled pixels; see TextUnits.sp. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** The measure policy of a box; see BoxLayouts.measurePolicy. */
    public static BoxMeasurePolicy measurePolicy(AlignmentPair alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** The page scaffold; see Scaffolds.scaffold. */
    public static void scaffold(UiModifier modifier, Object topBar, Object bottomBar, Object floatingActionButton,
            int floatingActionButtonPosition, Object floatingToolbar, int floatingToolbarPosition, Object snackbarHost,
            Object popupHost, long containerColor, Object contentWindowInsets, Object content, ComposerState composer,
            int changed, int defaults) {
        Scaffolds.scaffold(modifier, topBar, bottomBar, floatingActionButton, floatingActionButtonPosition,
                floatingToolbar, floatingToolbarPosition, snackbarHost, popupHost, containerColor, contentWindowInsets,
                content, composer, changed, defaults);
    }
}
