package unnamed;

/**
 * The receiver a column passes its content: it carries nothing (weights and alignments are
 * modifiers here), so one instance serves every column.
 */
public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
