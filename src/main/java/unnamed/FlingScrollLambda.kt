package unnamed

import kotlin.coroutines.Continuation

/**
 * The scroll block of [ScrollController.performScrollSettle]: flings with the logic's fling
 * behaviour (its scrollNode, else [ScrollDefaults.fallback]) from velocity along the logic's axis,
 * scrolling through the nested-scroll chain as a fling, and stores the velocity left in remaining.
 */
class FlingScrollLambda(
    @JvmField val logic: ScrollController,
    @JvmField val remaining: LongHolder,
    @JvmField val velocity: Long,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) { fling(receiver as NestedScrollingScope) }

    private suspend fun fling(nested: NestedScrollingScope) {
        val logic = logic
        val scope = object : ScrollingScope {
            override fun scrollBy(pixels: Float): Float =
                logic.applyReverseDirectionFloat(
                    logic.toAxisFloat(
                        nested.scrollBy(
                            logic.applyReverseDirectionLong(logic.toOffsetVector(pixels)),
                            NestedScrollingScope.FLING
                        )
                    )
                )
        }
        val behaviour = logic.scrollNode ?: ScrollDefaults.fallback
        val left = behaviour.scroll(scope, logic.applyReverseDirectionFloat(logic.toAxisFloat(velocity)))
        remaining.value = logic.applyReverseDirectionLong(logic.toOffsetVector(left))
    }
}
