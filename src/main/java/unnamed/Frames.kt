package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for the next frame of the context's frame clock (completes with the frame time). */
object Frames {
    @JvmStatic
    fun awaitFrame(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            CoroutineHelpers.frameClock(coroutineContext).withFrameNanos { frameTime: Long -> frameTime }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
