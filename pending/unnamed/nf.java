package unnamed;

/**
 * Static helpers of the obfuscated build, from their call sites: c is the card with the default
 * shape. Members of other families that callers also name on this host (the colour-space matrix
 * helpers H, N, n and V) are not written here.
 */
public final class nf {
    private nf() {
    }

    /** A card with the default shape (Cards.card). */
    public static void c(UiModifier modifier, PaddingSpec insideMargin, CardColorSet colors, Object content,
            ComposerState composer, int changed, int defaults) {
        Cards.card(modifier, insideMargin, colors, content, composer, changed, defaults);
    }
}
