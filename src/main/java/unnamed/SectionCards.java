package unnamed;

/** The section card of StrategyBlock's other kinds. */
public final class SectionCards {
    private SectionCards() {
    }

    /**
     * Nothing builds a StrategyBlock and the card's body is not in the code, so it fails instead of
     * drawing something made up.
     */
    public static void card(SectionModel section, boolean enabled, Object a, ComposableBlock content,
            ComposerState composer, int changed, int defaults) {
        throw new UnsupportedOperationException("SectionCards.card: body not known");
    }
}
