package unnamed;

/**
 * Scroll modifiers: the node's content scrolls along one axis inside the space the node gets,
 * clipped to it, following drags and flings (see {@link ScrollElement} and {@link ScrollLayout}).
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** A scroll state remembered at this point of the composition, starting at 0. */
    public static ScrollState rememberScrollState(ComposerState composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** Scrolls the content horizontally; {@code reverse} starts at the end of the content. */
    public static ModifierChain horizontalScroll(UiModifier modifier, ScrollState state, boolean reverse) {
        return scroll(modifier, state, false, reverse);
    }

    /** Scrolls the content vertically; {@code reverse} starts at the end of the content. */
    public static ModifierChain verticalScroll(UiModifier modifier, ScrollState state, boolean reverse) {
        return scroll(modifier, state, true, reverse);
    }

    private static ModifierChain scroll(UiModifier modifier, ScrollState state, boolean vertical, boolean reverse) {
        return modifier.then(new ClipModifier(Shapes.RECTANGLE))
                .then(new ScrollElement(state, vertical, reverse))
                .then(new ScrollLayout(state, vertical, reverse));
    }
}
