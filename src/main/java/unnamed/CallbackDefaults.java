package unnamed;

/** Shared callback instances. sharedCallback is the one BinderCallbackFactory of kind 9. */
public final class CallbackDefaults {
    public static final BinderCallbackFactory sharedCallback = new BinderCallbackFactory(9);

    private CallbackDefaults() {
    }
}
