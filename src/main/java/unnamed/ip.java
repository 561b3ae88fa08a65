package unnamed;

/** The column measure policy under the obfuscated build's name (see ColumnPolicies). */
public final class ip {
    private ip() {
    }

    public static ColumnPolicy a(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerState composer,
            int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
