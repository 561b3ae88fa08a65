package unnamed

/**
 * The frame of StateUtils.kt's awaitValue: the scrolled state and the consumed distance are kept
 * across its one suspension (label 1).
 */
class AwaitValueContinuation(completion: xt?) : xt(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    lateinit var state: ur1
    lateinit var consumed: MutableFloatRef

    override fun r(result: Any?): Any? {
        this.result = result
        // The top bit marks the call as a resumption of this frame.
        label = label or Int.MIN_VALUE
        return awaitValue(state, 0L, this)
    }
}
