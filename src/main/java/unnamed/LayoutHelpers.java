package unnamed;

/**
 * Layout shorthands of the screens: paddings (see Paddings) and animated visibility inside a
 * column (see AnimationFactory.animatedVisibility).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** {@code horizontal} dp at the start and end, {@code vertical} dp at the top and bottom. */
    public static ModifierChain paddingHv(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }

    /** paddingHv where each set bit of mask leaves that value out (0 dp); see Paddings. */
    public static ModifierChain paddingHvDefault(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** Padding on each side (start, top, end, bottom), with the mask of Paddings.padding. */
    public static ModifierChain paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * AnimatedVisibility in a column: the column scope adds nothing here, so this is
     * AnimationFactory.animatedVisibility.
     */
    public static void animatedVisibility(Object columnScope, boolean visible, ShapeSpec modifier, ColorAnimationSpec enter,
            SizeAnimationSpec exit, String label, Object content, ComposerState composer, int changed) {
        AnimationFactory.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
