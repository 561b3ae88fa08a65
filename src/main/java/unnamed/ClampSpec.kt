package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of a pager whose items are laid out one after another: the scroll position (page and
 * the fraction of a page scrolled past it), the position the layout last showed (first index and
 * index offset), the item size and spacing the layout measured, and the target of a programmatic
 * scroll in progress. Snapping moves to an item at once and ends any programmatic scroll.
 */
class ClampSpec(initialPage: Int, private val pageCount: () -> Int, scope: CoroutineScope) {

    /** Item size and spacing in px, as the pager's layout measured them. */
    class LayoutInfo {
        @JvmField var itemSize: Int = 0
        @JvmField var spacing: Int = 0
    }

    /** Where the pager is scrolled: the page at the viewport start and the fraction past it. */
    class Position(page: Int) {
        @JvmField val page = ClampSettings(page)
        @JvmField val pageOffset = PageOffset()
    }

    /** The fraction of a page scrolled past the current page, -0.5 to 0.5. */
    class PageOffset : FloatCell(0f) {
        fun value(): Float = get()
    }

    /** The position the layout last showed: the first item and the whole items it is shifted by. */
    class PositionState(firstIndex: Int) {
        @JvmField val firstIndex = MutableIntState(firstIndex)
        @JvmField val indexOffset = MutableIntState(0)
    }

    /**
     * The target of a programmatic scroll (its absolute offset in px) while one runs; active from
     * request until the next snap.
     */
    class ScrollPosition {
        @JvmField val target = MutableIntState(NO_TARGET)

        fun request(offset: Int) {
            target.intValue = offset
        }

        fun isActive(): Boolean = target.intValue != NO_TARGET

        internal fun clear() {
            target.intValue = NO_TARGET
        }
    }

    /** The scope programmatic scrolls and their completion actions are launched in. */
    class ScopeRef(@JvmField val scope: CoroutineScope)

    /** Where the pager position is published: the latest snap as a [ValueSnapshot]. */
    class Owner {
        @JvmField val stateFlow = MutableStateFlow<ValueSnapshot?>(null)
    }

    /** A page and its offset at the moment of a snap. */
    data class PageSnapshot(val page: Int, val offset: Float) : ValueSnapshot

    @JvmField val layoutInfo = LayoutInfo()
    @JvmField val position = Position(initialPage)
    @JvmField val positionState = PositionState(initialPage)
    @JvmField val scrollPosition = ScrollPosition()
    @JvmField val scopeHolder = MutableState(ScopeRef(scope))
    @JvmField val owner = Owner()

    /** A programmatic scroll counts as the running animation. */
    val animationTracker: ScrollPosition
        get() = scrollPosition

    /** The number of items (pages). */
    val itemCount: Int
        get() = pageCount()

    /** The absolute scroll offset in px at which the item starts. */
    fun positionOf(index: Int): Int = index * (layoutInfo.itemSize + layoutInfo.spacing)

    /**
     * Moves to the item (kept inside the items) with offset as the fraction of an item past it and
     * ends a programmatic scroll. With remeasure set, the shown position follows at once; otherwise
     * the layout updates it on its next pass.
     */
    suspend fun snapTo(index: Int, offset: Float, remeasure: Boolean) {
        val target = if (itemCount > 0) ClampMath.clamp(index, 0, itemCount - 1) else 0
        position.page.intValue = target
        position.pageOffset.set(offset)
        scrollPosition.clear()
        if (remeasure) {
            positionState.firstIndex.intValue = target
            positionState.indexOffset.intValue = offset.roundToInt()
        }
        owner.stateFlow.value = PageSnapshot(target, offset)
    }

    /** snapTo under the name the fling behaviour uses. */
    suspend fun snapToPage(page: Int, offset: Float, remeasure: Boolean) = snapTo(page, offset, remeasure)

    private companion object {
        const val NO_TARGET = Int.MIN_VALUE
    }
}
