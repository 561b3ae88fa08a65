package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspending wait whose frame is a ResumeContinuation (it re-enters await with null arguments
 * and itself when resumed). Its body is not in the code, and nothing starts it, so it fails instead
 * of waiting for something made up.
 */
public final class PointerEventAwaiter {
    private PointerEventAwaiter() {
    }

    public static Object await(Object first, Object second, Continuation continuation) {
        throw new IllegalStateException("PointerEventAwaiter.await has no body");
    }
}
