package unnamed

import android.view.Choreographer

/**
 * What a frame wait does when its coroutine is cancelled (the handler given to
 * invokeOnCancellation). kind 1: the frame callback in [argument] leaves the pending callbacks of
 * the FrameDispatcher in [target]; kind 2: the frame callback in [argument] is removed from the
 * choreographer of the MonotonicFrameClockElement in [target]; any other kind (8): the
 * continuation in [argument] leaves the waiters of the Mutex2 gate in [target].
 */
class CancellationHandler(val kind: Int) : (Throwable?) -> Unit {
    var target: Any? = null
    var argument: Any? = null

    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val dispatcher = target as FrameDispatcher
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(argument as ChoreographerFrameCallback)
                }
            }
            2 -> {
                val element = target as MonotonicFrameClockElement
                (element.choreographer as Choreographer).removeFrameCallback(argument as Choreographer.FrameCallback)
            }
            else -> {
                val gate = target as Mutex2
                synchronized(gate.lock) {
                    (gate.awaiters as ArrayList<Any?>).remove(argument)
                }
            }
        }
    }
}
