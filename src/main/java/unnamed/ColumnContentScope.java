package unnamed;

/**
 * The receiver a column passes its content: it carries nothing (weights and alignments are
 * modifiers here), so one instance serves every column. A card's content is a column too: its
 * CardScope is a ColumnContentScope.
 */
public class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    ColumnContentScope() {
    }
}
