package unnamed;

/**
 * Offset-mapping checks of the obfuscated build (RangeClamp): J checks an offset mapped from the
 * original text into the transformed text, K one mapped back; each must lie within 0..length.
 * Also the static content lambda l of ComposeSupport.ProgressIcon's card.
 */
public final class jm0 {
    private jm0() {
    }

    /**
     * The content of the loading placeholder card (ComposeSupport.ProgressIcon): a spinner in the
     * primary colour, centred in the card's width.
     */
    public static final ComposableBlock l = new ComposableBlock(-307712240, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composerArg, changed) -> {
                ComposerState composer = (ComposerState) composerArg;
                long color = WidgetSupport.colors(composer).primary();
                WidgetSupport.box(composer, SizeModifiers.fillMaxWidth, LayoutConstants.center,
                        () -> Widgets.progressIndicator(SizeModifiers.size(BaseModifier.EMPTY, 28F), color, 28F, 3F, 0F,
                                composer, 0));
                return kotlin.Unit.INSTANCE;
            });

    /** transformedOffset (from offset in the original text) must lie in 0..transformedLength. */
    public static void J(int transformedOffset, int transformedLength, int offset) {
        if (transformedOffset < 0 || transformedOffset > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> "
                    + transformedOffset + " is not in range of transformed text [0, " + transformedLength + ']');
        }
    }

    /** originalOffset (from offset in the transformed text) must lie in 0..originalLength. */
    public static void K(int originalOffset, int originalLength, int offset) {
        if (originalOffset < 0 || originalOffset > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> "
                    + originalOffset + " is not in range of original text [0, " + originalLength + ']');
        }
    }
    /** The plain modifier (Modifier.Companion) the app header's texts are given. */
    public static UiModifier n() {
        return BaseModifier.EMPTY;
    }

    /**
     * The composable that jm0.j names, of a modifier, a lambda and a flag (RenderLambda kind 0
     * restarts it). What it shows, the code does not say, and nothing composes it.
     */
    public static void j(UiModifier modifier, NoArgLambda lambda, boolean flag, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("jm0.j: the composable is not known");
    }
}
