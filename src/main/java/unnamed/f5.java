package unnamed;

/** The information-row composable under the obfuscated build's name (see InfoRows). */
public final class f5 {
    private f5() {
    }

    /** InfoRows.infoRow: icon, label and value in one row of a card. */
    public static void o(VectorIcon icon, String label, String value, float verticalPadding, long valueColor,
            ComposerState composer, int changed, int defaults) {
        InfoRows.infoRow(icon, label, value, verticalPadding, valueColor, composer, changed, defaults);
    }
}
