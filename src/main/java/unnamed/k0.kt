package unnamed

import kotlin.coroutines.Continuation

/**
 * The scroll block of StateUtils.kt's awaitValue (kind 3): inside the scroll it animates from 0
 * to the delta along the logic's axis and scrolls each frame's step through the nested-scroll
 * chain as user input, adding what was consumed to [consumed] (kotlin's semanticsScrollBy).
 */
class k0(
    @JvmField val state: ScrollController,
    @JvmField val delta: Long,
    @JvmField val consumed: MutableFloatRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) {
            val nested = scope as NestedScrollingScope
            animate(0f, state.toAxisFloat(delta)) { value, _ ->
                val step = value - consumed.d
                val used = state.applyReverseDirectionFloat(
                    state.toAxisFloat(
                        nested.scrollBy(state.toOffsetVector(state.applyReverseDirectionFloat(step)), NestedScrollingScope.USER_INPUT)
                    )
                )
                consumed.d += used
            }
            Unit
        }
}
