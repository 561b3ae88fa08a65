package unnamed;

/**
 * The receiver a lazy list passes each item's content: it carries nothing, so one instance
 * serves every item.
 */
public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
