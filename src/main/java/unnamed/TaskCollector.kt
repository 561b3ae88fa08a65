/*
 * Runs a two-argument suspend lambda that collects collectorOwner.events into an EventCollector.
 * The collector gets a variant from caseIndex, a new empty list and sourceFlag as its target.
 * invoke runs a fresh copy made by create, and label 1 marks the resume after collection.
 */
package unnamed

import kotlin.coroutines.Continuation
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TaskCollector(
    @JvmField val collectorOwner: Fetcher,
    @JvmField val sourceFlag: MutableValue,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambdaBase(2, continuation),
    SuspendFunction2 {

    @JvmField
    var label: Int = 0

    override fun invoke(
        scope: Any?,
        continuation: Any?
    ): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(continuation as Continuation<Any?>?, coroutineScope) as TaskCollector)
            .invokeSuspend(Unit)
    }

    override fun create(
        continuation: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {
        // Any case index other than 0 or 1, negative ones included, becomes 2.
        return when (caseIndex) {
            0 -> TaskCollector(collectorOwner, sourceFlag, continuation, 0)
            1 -> TaskCollector(collectorOwner, sourceFlag, continuation, 1)
            else -> TaskCollector(collectorOwner, sourceFlag, continuation, 2)
        }
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        val suspended =
            COROUTINE_SUSPENDED

        return when (label) {

            0 -> {
                throwIfError(result)

                // Each run collects into its own new list, so items do not carry over between
                // invocations.
                val list = ArrayList<Any?>()

                val events = collectorOwner.events
                val collector = EventCollector(
                    when (caseIndex) {
                        0 -> 0
                        1 -> 1
                        else -> 2
                    }
                )
                collector.items = list
                collector.target = sourceFlag
                // Set before collecting, so the resume lands in branch 1, which rethrows a failure
                // or finishes with Unit.
                label = 1
                EventStream.collect(events, collector, this)
                suspended
            }

            1 -> {
                throwIfError(result)
                Unit
            }

            else -> {
                // Reached only when label is neither 0 nor 1.
                ContinuationErrors.illegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                null
            }
        }
    }
}
