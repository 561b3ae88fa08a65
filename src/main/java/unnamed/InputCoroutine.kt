package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies of the text-field and drag input code, by kind (the first commit names them
 * SaveUriCoroutine, whose save body is another class). Kind 2: a text field that gained focus
 * brings the end of its selection into view: the cursor rectangle at the selection's end (through
 * the offset mapping) goes to the field's bring-into-view requester. Kind 9: the drag of a
 * RangeSelector (its awaitDrag runs [drag] in a scroll of the controller): the first range, then
 * each range that comes to the selector's channel until the final one, scrolls by its distance,
 * and the velocity trackers take the ranges after the first.
 */
class InputCoroutine private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        requester: ChunkDispatcher,
        value: Launcher,
        state: TextFieldStateHolder,
        layout: TextLayoutResultProxy,
        offsetMapping: RangeClamp,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this(kind, requester, value, state, layout, offsetMapping)

    constructor(
        selector: RangeSelector,
        controller: ScrollController,
        first: StopHolder,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this(kind, selector, controller, first, null, null)

    /** Kind 9: the drag's ranges, scrolled through [scope]. */
    suspend fun drag(scope: NestedScrollingScope) {
        val selector = first as RangeSelector
        var range = (third as StopHolder).value as TimeSpan
        while (true) {
            scope.scrollBy(range.position, NestedScrollingScope.USER_INPUT)
            if (range.hasMore) return
            range = selector.eventSource!!.receiveCatching().getOrNull() as TimeSpan? ?: return
            (selector.trackers.first as AxisTracker).addSample(range.uptime, Float.fromBits((range.position shr 32).toInt()))
            (selector.trackers.second as AxisTracker).addSample(range.uptime, Float.fromBits((range.position and 0xFFFFFFFFL).toInt()))
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val selection = (second as Launcher).packed
                val end = maxOf((selection shr 32).toInt(), selection.toInt())
                val rect = (fourth as TextLayoutResultProxy).a.cursorRect((fifth as RangeClamp).clampFirst(end))
                suspendCoroutineUninterceptedOrReturn<Any?> { (first as ChunkDispatcher).dispatch(rect, it) }
            }
            else -> throw IllegalArgumentException("InputCoroutine kind $kind")
        }
    }
}
