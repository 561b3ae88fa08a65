package unnamed;

/** The row measure policy under the obfuscated build's name (see RowLayout). */
public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static RowPolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer,
            int changed) {
        return RowLayout.rowPolicy(arrangement, alignment, composer, changed);
    }
}
