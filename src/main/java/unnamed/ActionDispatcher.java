package unnamed;

/**
 * A suspending dispatch of an action against the action in effect, picked by kind; owner is the
 * object the dispatch acts for (ScrollAnimatorImpl builds kind 12 for its scroll). The kinds'
 * bodies are not in the code, so dispatching fails with the kind instead of doing something
 * made up.
 */
public final class ActionDispatcher {
    public final int kind;
    public Object owner;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches action while current is in effect; the result, or COROUTINE_SUSPENDED. continuation
     * (the caller's frame) is typed Object so that Kotlin frames can pass themselves.
     */
    public Object dispatch(Object current, Object action, Object continuation) {
        throw new IllegalStateException("ActionDispatcher kind " + kind + " has no body");
    }
}
