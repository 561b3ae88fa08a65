package unnamed;

/** The header row of StrategyBlock kind 1 ("应用策略 (N)"). */
public final class HeaderRows {
    private HeaderRows() {
    }

    /**
     * Nothing builds a StrategyBlock and the header's body is not in the code, so it fails instead
     * of drawing something made up.
     */
    public static void header(String title, Object a, long color, long b, Object c, long d, Object e, long f, Object g,
            ComposableBlock actions, FlingState style, boolean h, float i, float j, float k, Object l,
            ComposerState composer, int changed, int defaults) {
        throw new UnsupportedOperationException("HeaderRows.header: body not known");
    }
}
