package unnamed

import kotlin.coroutines.Continuation

/**
 * The suspended frame of ChunkDispatcher.dispatch (ChunkDispatcher.kt names it
 * DispatchContinuation): the label, the result it resumed with, and the loop state kept across
 * suspensions (the bounds, the handlers, the index reached and their count). Resuming re-enters
 * dispatch with the high bit of the label set.
 */
class ChunkDispatchFrame(
    @JvmField val owner: ChunkDispatcher,
    completion: Continuation<*>?,
) : ContinuationBase(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var state: FrameState? = null
    @JvmField var items: Array<Any?> = emptyArray()
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.dispatch(null, this)
    }
}
