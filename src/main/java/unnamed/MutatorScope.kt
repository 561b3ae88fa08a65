package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a stream's block emits into: it passes each value to [receiver], after checking
 * that the emission comes from the coroutine that collects (whose context has [count] elements)
 * and that the stream has not ended ([cancel]).
 */
class MutatorScope(@JvmField val completion: Continuation<Any?>, @JvmField var context: CoroutineContext) : FlowCollector<Any?> {
    @JvmField
    var receiver: MutatorContext? = null

    @JvmField
    var count: Int = 0

    private var cancelled = false

    override suspend fun emit(value: Any?) {
        check(!cancelled) { "Flow emission after the flow has completed" }
        val elements = currentCoroutineContext().fold(0) { elementCount, _ -> elementCount + 1 }
        check(elements == count) { "Flow invariant is violated: emission from another coroutine is prohibited" }
        receiver!!.emit(value)
    }

    /** Ends the stream: later emissions fail. */
    fun cancel() {
        cancelled = true
    }
}
