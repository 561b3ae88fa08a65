package unnamed;

/** The receiver of a card's content: the card lays its content out as a column (a ColumnContentScope). */
public final class CardScope extends ColumnContentScope {
    public static final CardScope INSTANCE = new CardScope();

    private CardScope() {
    }
}
