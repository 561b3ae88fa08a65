package unnamed;

/** The context key ToolbarContentLambda hands on with its body (ComposeUtils.setContent). */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static final ContextKey current = new ContextKey() {
    };
}
