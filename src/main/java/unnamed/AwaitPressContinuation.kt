package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspended frame of DelegatingDensity.awaitPress: its label and the result it resumed with.
 * Resuming re-enters awaitPress with the high bit of the label set.
 */
class AwaitPressContinuation(
    @JvmField val owner: DelegatingDensity,
    completion: Continuation<*>?,
) : ContinuationBase(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.awaitPress(this)
    }
}
