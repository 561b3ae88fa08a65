package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Scrolls [scrollState] by the mouse-wheel events sent to [events]: a coroutine (CoroutineStateMachine
 * kind 22, kept in [activeJob] while it runs) receives them one by one and dispatches each.
 */
class DragScroller(@JvmField val scrollState: ScrollController, @JvmField val density: ScreenDensity) {
    @JvmField
    val events = Channel<ScrollEvent>(Channel.UNLIMITED)

    @JvmField
    var activeJob: Job? = null

    companion object {
        /**
         * Scrolls logic by event as one user-input scroll: a delta of at most maxStep px along the
         * axis at once, a larger one eased over frames, a quarter of what is left each frame but
         * at most maxStep and at least minStep px.
         */
        @JvmStatic
        fun dispatch(
            scroller: DragScroller,
            logic: ScrollController,
            event: ScrollEvent,
            maxStep: Float,
            minStep: Float,
            continuation: Continuation<*>,
        ): Any? = callSuspending(continuation) {
            logic.runInDispatcher(MutatePriority.UserInput, object : SuspendFunction2 {
                override fun invoke(scope: Any?, cont: Any?): Any? =
                    callSuspending(cont as Continuation<*>) {
                        scrollEased(logic, scope as NestedScrollingScope, logic.toAxisFloat(event.delta), maxStep, minStep)
                    }
            })
        }

        private suspend fun scrollEased(
            logic: ScrollController,
            scope: NestedScrollingScope,
            distance: Float,
            maxStep: Float,
            minStep: Float,
        ) {
            var left = distance
            while (left != 0f) {
                val step = if (abs(left) <= maxStep) left else sign(left) * min(maxStep, (abs(left) / 4f).coerceAtLeast(minStep))
                val consumed = logic.toAxisFloat(scope.scrollBy(logic.toOffsetVector(step), NestedScrollingScope.USER_INPUT))
                left -= step
                // Stop at an edge: nothing more of the wheel's distance can be scrolled.
                if (abs(consumed - step) > 0.5f || left == 0f) {
                    return
                }
                DefaultFlingConfig.awaitFrame()
            }
        }
    }
}
