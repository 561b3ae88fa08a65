package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector of CoroutineLambda, chosen by [kind]; kind 13 (case 5, the only one) hands each
 * value to [secondValue] (a function of the value). [firstValue] is the scope the case was invoked
 * with.
 */
class CaptureBlock(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField
    var firstValue: Any? = null

    @JvmField
    var secondValue: Any? = null

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (secondValue as (Any?) -> Any?).invoke(value)
    }
}
