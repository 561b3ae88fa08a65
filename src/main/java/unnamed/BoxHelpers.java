package unnamed;

/** Box helpers of ScreenContentLambda: an empty box, and a box measure policy. */
public final class BoxHelpers {
    private BoxHelpers() {
    }

    /** A box with no content, of the modifier's size (the highlight layer). */
    public static void Box(UiModifier modifier, ComposerState composer, int changed) {
        WidgetSupport.box(composer, modifier, LayoutConstants.topStart, () -> {
        });
    }

    /** The measure policy of a box placing its children by alignment. */
    public static MeasurePolicy rememberMeasurePolicy(AlignmentPair alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
