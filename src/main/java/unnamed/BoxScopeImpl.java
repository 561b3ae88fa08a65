package unnamed;

/** The scope a Box gives its content (ComposeSupport.badgedBox): it has no state of its own. */
public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }
}
