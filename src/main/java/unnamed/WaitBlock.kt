package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend lambdas (invoked with a scope and a completion) that wait for a state to reach a
 * condition, by kind. Kind 5 waits until the load result held by the state cell [state] has a
 * payload. The state is checked again after every recomposition frame that followed a state write.
 */
class WaitBlock(
    @JvmField val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        5 -> callSuspending(continuation as Continuation<*>) {
            val cell = state as StateCell
            awaitCondition { (cell.value as LoadResult).payload != null }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown wait kind $kind")
    }

    private suspend fun awaitCondition(ready: () -> Boolean) {
        if (ready()) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val done = AtomicBoolean()
            lateinit var listener: Runnable
            listener = Runnable {
                if (ready() && done.compareAndSet(false, true)) {
                    Recomposer.removeChangeListener(listener)
                    continuation.resume(Unit)
                }
            }
            Recomposer.addChangeListener(listener)
            continuation.invokeOnCancellation { Recomposer.removeChangeListener(listener) }
            // A write between the first check and the registration is seen here.
            listener.run()
        }
    }
}
