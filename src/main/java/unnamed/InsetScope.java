package unnamed;

/**
 * The receiver of ListItemComposable (the anchor its popup hangs under). It carries no measured
 * size here, so the anchor's top inset is 0 dp.
 */
public final class InsetScope {
    public static final InsetScope INSTANCE = new InsetScope();

    private InsetScope() {
    }

    public float getTop() {
        return 0f;
    }
}
