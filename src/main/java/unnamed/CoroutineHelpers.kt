package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The frame clock of a coroutine context, and snapshotFlow. */
object CoroutineHelpers {
    /**
     * snapshotFlow: a flow of what reader (a function of no arguments that reads states) returns.
     * It emits the first value at once and then each new value (not equal to the last one) after
     * a state write has been applied (the recomposer's change signal).
     */
    @JvmStatic
    fun snapshotFlow(reader: Any?): Flow<Any?> = flow {
        @Suppress("UNCHECKED_CAST")
        val read = reader as Function0<Any?>
        val changed = Channel<Unit>(Channel.CONFLATED)
        val listener = Runnable { changed.trySend(Unit) }
        Recomposer.addChangeListener(listener)
        try {
            var last: Any? = changed
            while (true) {
                val value = read.invoke()
                if (value != last) {
                    last = value
                    emit(value)
                }
                changed.receive()
            }
        } finally {
            Recomposer.removeChangeListener(listener)
        }
    }

    /** snapshotFlow under the name SuspendTask uses. */
    @JvmStatic
    fun flowFrom(reader: Any?): Flow<Any?> = snapshotFlow(reader)

    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClockElement =
        getMonotonicFrameClock(context) ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
}
