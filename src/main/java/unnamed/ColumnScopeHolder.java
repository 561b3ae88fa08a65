package unnamed;

/** The scope of a column's content, handed to content that is laid out in a column. */
public final class ColumnScopeHolder {
    public static final ColumnScopeHolder instance = new ColumnScopeHolder();

    private ColumnScopeHolder() {
    }
}
