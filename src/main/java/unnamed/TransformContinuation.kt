/*
 * Applies transform to a value and passes the result to a flow collector, as a coroutine. f makes
 * a fresh instance that holds the collector and the value, then runs r. r awaits transform.g at
 * label 1 and then the collector's n at label 2, and returns Unit once both have finished. A
 * resume at label 1 carries the transformed value; a resume at label 2 only finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TransformContinuation(
    @JvmField val transform: TwoArgLambda,
    wt1: Continuation<Any?>?
) : p02(3, wt1), ThreeArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var value: Any? = null

    /**
     * o is the collector, j the value to transform and o1 the completion.
     */
    override fun f(o: Any?, j: Any?, o1: Any?): Any? {
        val collector = o as FlowCollector<Any?>
        val continuation = TransformContinuation(transform, o1 as Continuation<Any?>)
        continuation.collector = collector
        continuation.value = j
        return continuation.r(Unit)
    }

    override fun r(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        val label = this.label
        var result: Any? = o
        val collector: FlowCollector<Any?>?
        if (label != 0) {
            if (label != 1) {
                // Label 2 means n suspended and has now finished, so nothing is left to do.
                if (label == 2) {
                    jy0.W(o)
                    return Unit
                }
                yd.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = this.collector
            jy0.W(o)
        } else {
            jy0.W(o)
            collector = this.collector
            val value = this.value
            this.collector = collector
            this.label = 1
            result = transform.g(value, this)
            if (result === marker) {
                return marker
            }
        }
        // The field is cleared before the emit; after that, a resume at label 2 doesn't need it.
        this.collector = null
        this.label = 2
        if (collector!!.n(result, this) === marker) {
            return marker
        }
        return Unit
    }
}
