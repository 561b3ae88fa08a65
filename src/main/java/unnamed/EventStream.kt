package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect for hand-written state machines. */
object EventStream {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(events: Any?, collector: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            (events as Flow<Any?>).collect(collector as FlowCollector<Any?>)
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
