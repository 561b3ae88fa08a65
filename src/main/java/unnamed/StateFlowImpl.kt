package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * A mutable state flow of untyped values (kotlinx's MutableStateFlow), with collect for frames
 * that pass their continuation. Collecting a state flow never completes normally.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowImpl(initialValue: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initialValue) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collect(flow: StateFlowImpl, collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { flow.collect(collector as FlowCollector<Any?>) }
    }
}
