package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The gesture body of a pointerInput modifier. Here it is called once per tap on the node, with
 * the {@link PointerInput} element as scope (its value holds the tap position); it returns when it
 * has handled the tap.
 */
public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation);
}
