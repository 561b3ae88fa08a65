package unnamed;

/** The receiver of a card's content: the card lays its content out as a column. */
public final class CardScope {
    public static final CardScope INSTANCE = new CardScope();

    private CardScope() {
    }
}
