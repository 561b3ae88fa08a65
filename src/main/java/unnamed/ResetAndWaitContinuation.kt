package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspended frame of DelegatingDensity.resetAndWait: its label and the result it resumed with.
 * Resuming re-enters resetAndWait with the high bit of the label set.
 */
class ResetAndWaitContinuation(
    @JvmField val owner: DelegatingDensity,
    completion: Continuation<*>?,
) : ContinuationBase(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.resetAndWait(this)
    }
}
