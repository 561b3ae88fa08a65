package unnamed;

/** The row measure policy under the obfuscated build's name (see RowLayout). */
public final class mo1 {
    private mo1() {
    }

    public static RowPolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer,
            int changed) {
        return RowLayout.rowPolicy(arrangement, alignment, composer, changed);
    }
}
