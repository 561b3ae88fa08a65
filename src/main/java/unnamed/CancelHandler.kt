package unnamed

/**
 * Cancellation handlers by kind (functions of the cause). Kind 1: the animation stopped from
 * outside, so its [state] is no longer running.
 */
class CancelHandler(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var state: Any? = null
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null

    override fun invoke(cause: Any?): Any? {
        when (kind) {
            1 -> (state as AnimationStateData).isRunning = false
            // Kind 11: a bring-into-view request was cancelled, so it leaves its queue.
            11 -> (captured1 as RequestQueue).vector.remove(captured2)
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
        return Unit
    }
}
