package unnamed;

/** The root destination: the main pager. The back stack always starts with it. */
public final class RootNavKey implements NavKey {
    public static final RootNavKey INSTANCE = new RootNavKey();

    private RootNavKey() {
    }

    @Override
    public String toString() {
        return "Root";
    }
}
