package unnamed;

/** A handle to work that can be cancelled (BinderCallbackFactory kind 8 tests it is still live). */
public interface CancelHandle {
    boolean isCancelled();
}
