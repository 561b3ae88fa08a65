package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The stop check the drag and settle steps of a fling-drag gesture share (CollapseAnimationSuspend
 * calls it as FlingDragCoroutine.checkStopped; flingDragCoroutine keeps the same check locally).
 */
object FlingDragCoroutine {
    /**
     * True once the gesture is cancelled: an odd token, or a token that is no longer the one in
     * tokenState, cancels it. The first time, cancelled is set and the drag job in dragJob is
     * cancelled; afterwards cancelled stays true.
     */
    @JvmStatic
    fun checkStopped(cancelled: Ref.BooleanRef, token: Long, tokenState: ObservableState2, dragJob: StopHolder): Boolean {
        if (!cancelled.element) {
            val current = ((tokenState.value as Function0<*>).invoke() as Number).toLong()
            if ((1L and token) != 0L || current != token) {
                cancelled.element = true
                (dragJob.value as Job?)?.cancel()
            }
        }
        return cancelled.element
    }
}
