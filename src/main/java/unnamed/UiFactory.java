package unnamed;

/** Factories the statistics screen calls: observable state, text and the collapse icon. */
public final class UiFactory {
    private UiFactory() {
    }

    /** Icon of the "collapse" toggle (its path data is not in this tree). */
    private static final VectorIcon COLLAPSE = VectorIcon.withoutArt("Collapse");

    /** A new observable state holding {@code value}. */
    public static MutableState mutableState(Object value) {
        return new MutableState<>(value);
    }

    /** The Text composable (ComposeHelpersKt.StyledText). */
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight weight,
            FontFamilySpec family, long letterSpacing, TextAlignSpec align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerState composer, int changed,
            int changed1, int defaults) {
        ComposeHelpersKt.StyledText(text, modifier, color, fontSize, weight, family, letterSpacing, align, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static VectorIcon collapseIcon() {
        return COLLAPSE;
    }

    /** rememberComposableLambda: the content block, remembered at this call site (ng.b0). */
    public static ComposableBlock composableLambda(int key, Object block, ComposerState composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
