package unnamed

import kotlin.coroutines.Continuation

/**
 * Receives a gesture event together with a boxed value (the gesture's current value, such as its
 * velocity); a suspending call for frames that pass their continuation.
 */
interface GestureReceiver {
    fun handle(event: Any?, value: Any?, continuation: Continuation<*>): Any?
}
