package unnamed

/**
 * The state of a collapsing nested-scroll container (NestedFlingConnection): its offset, between
 * 0 and [maxOffset] px, what it is doing ([currentMode]) and whether settling is blocked. The
 * offset settles with [animateTo]; while that animation runs the container is busy.
 */
class ScrollAxisFlag(@JvmField val maxOffset: Float) {
    /** The offset in px, observable by compositions. */
    @JvmField
    val offsetState = AnimationSpecHolder(0f)

    /** True while nothing may settle the offset. */
    @JvmField
    val blockedState: MutableState<Any?> = MutableState(false)

    @JvmField
    val modeState: MutableState<Any?> = MutableState(ScrollMode.Idle)

    private val offset = AnimatedValue(0f, Converters.floatConverter, 0.01f, 0)

    fun currentMode(): ScrollMode = modeState.value as ScrollMode

    /** Whether the offset animation is running. */
    fun isBusy(): Boolean = offset.runningState.value as Boolean

    /** Marks the container as settling (true) or back at rest (false). */
    fun setSettling(settling: Boolean) {
        modeState.value = if (settling) ScrollMode.Settle else ScrollMode.Idle
    }

    /** Animates the offset to target px, from where it is now. */
    suspend fun animateTo(target: Float) {
        offset.snapTo(offsetState.floatValue())
        offset.animateTo(target, null, null, object : ActionCallback {
            override fun invoke(arg: Any?): Any? {
                offsetState.setFloatValue((offset.value as Number).toFloat())
                return Unit
            }
        })
    }

    /** Whether the offset rests at one of its bounds. */
    fun isSettled(): Boolean {
        val value = offsetState.floatValue()
        return value == 0f || value == maxOffset
    }

    /** Puts the offset back to 0 at once. */
    fun reset() {
        offsetState.setFloatValue(0f)
    }

    /**
     * The nested-scroll connection of the content: the first nested-scroll parent in chain, or
     * one that consumes nothing.
     */
    fun connectionFor(chain: ModifierChain): NestedScrollConnection {
        for (element in chain.elements) {
            if (element is NestedScrollElement) return element.connection
        }
        return object : NestedScrollConnection {}
    }
}
