package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

// kind selects the frame source: 0 = frame dispatcher / choreographer,
// 1 = frame scheduler, anything else = wait on a gate, then delegate to an inner clock.
class MonotonicFrameClockElement(
    val kind: Int,
) : ContextElement {
    var holder: Any? = null
    var choreographer: Any? = null

    /**
     * holder and choreographer must hold the types the chosen branch casts them to, or a
     * ClassCastException is thrown.
     */
    suspend fun awaitFrame(e: ActionCallback): Any? =
        when (kind) {
            0 -> awaitFrameFrameDispatcher(e)
            1 -> button(e)
            else -> awaitFrameTryMutex(e)
        }

    private suspend fun button(
        e: ActionCallback,
    ): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val own = holder as FrameScheduler
        val request = FrameRequest()
        request.dispatcher = continuation
        request.queue = e
        // The registration is kept in the cancel handler so a cancelled wait can act on it.
        val registration = own.register(request, choreographer as ShutdownTask)
        val cancelTask = ResumeTask2(1)
        cancelTask.throwable = registration
        continuation.invokeOnCancellation(cancelTask)
    }

    /**
     * Waits until the gate held in [holder] is open, then waits for a frame
     * on the inner clock held in [choreographer].
     */
    private suspend fun awaitFrameTryMutex(onFrame: ActionCallback): Any? {
        val fence = holder as Mutex2
        val open = synchronized(fence.lock) { fence.isOpen }
        if (!open) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(fence.lock) {
                    (fence.awaiters as ArrayList<Any?>).add(continuation)
                }
                val handler = CancellationHandler(8)
                handler.target = fence
                handler.argument = continuation
                continuation.invokeOnCancellation(handler)
            }
        }
        // Once the gate is open, the frame wait goes to the inner element, which can itself be any
        // kind.
        return (choreographer as MonotonicFrameClockElement).awaitFrame(onFrame)
    }

    private suspend fun awaitFrameFrameDispatcher(e: ActionCallback): Any? {
        val dispatcher = holder as FrameDispatcher
        return suspendCancellableCoroutine<Any?> { continuation ->
            val frameCallback = ChoreographerFrameCallback().apply {
                this.continuation = continuation
                frameAction = e
            }

            // When both use the same choreographer, requests are batched. Only the first request
            // since the last frame posts the dispatcher's callback, and frameScheduled is checked
            // and set under the lock.
            if (dispatcher.choreographer == this.choreographer as Choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.add(frameCallback)
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                    }
                }
                val handler = CancellationHandler(1)
                handler.target = dispatcher
                handler.argument = frameCallback
                continuation.invokeOnCancellation(handler)
            } else {
                (this.choreographer as Choreographer).postFrameCallback(frameCallback)
                val handler = CancellationHandler(2)
                handler.target = this
                handler.argument = frameCallback
                continuation.invokeOnCancellation(handler)
            }
        }
    }

    override val key: ContextKey get() = weighterKeyB

    /** Waits for the next frame and returns onFrame's result for the frame time in nanoseconds. */
    suspend fun withFrame(onFrame: ActionCallback): Any? = awaitFrame(onFrame)

    /** withFrameNanos { frameTimeNanos -> ... }. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        awaitFrame(ActionCallback { time -> onFrame(time as Long) }) as R

    /**
     * withFrameNanos for hand-written state machines: onFrame is an ActionCallback or a kotlin
     * Function1 of the frame time; the result or COROUTINE_SUSPENDED, then continuation resumes.
     */
    fun withFrameNanos(onFrame: Any?, continuation: Continuation<Any?>): Any? {
        val callback = frameCallbackOf(onFrame)
        return (suspend { awaitFrame(callback) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** withFrameNanos(onFrame, continuation), as the obfuscated call sites name it. */
    fun c(onFrame: Any?, continuation: Continuation<Any?>): Any? = withFrameNanos(onFrame, continuation)

    /** withFrameNanos(onFrame, continuation), under the frame-wait name. */
    fun awaitFrame(onFrame: Any?, continuation: Continuation<Any?>): Any? = withFrameNanos(onFrame, continuation)

    private fun frameCallbackOf(onFrame: Any?): ActionCallback {
        if (onFrame is ActionCallback) {
            return onFrame
        }
        @Suppress("UNCHECKED_CAST")
        val function = onFrame as (Any?) -> Any?
        return ActionCallback { time -> function(time) }
    }

    companion object {
        /** The frame clock of the main looper's Choreographer (made on the main thread). */
        @JvmStatic
        fun main(): MonotonicFrameClockElement {
            val dispatcher = FrameDispatcher.main()
            val clock = MonotonicFrameClockElement(0)
            clock.holder = dispatcher
            clock.choreographer = dispatcher.choreographer
            return clock
        }
    }
}
