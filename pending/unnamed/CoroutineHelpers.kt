package unnamed

import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context. */
object CoroutineHelpers {
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClockElement =
        getMonotonicFrameClock(context) ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
}
