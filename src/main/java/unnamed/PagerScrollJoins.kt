package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/*
 * What an animated scroll of a pager or a list (ScrollAnimationCoroutine, variants 2 and 3) calls
 * on the pager's and list's states, under the obfuscated build's short names.
 */

/** The page coerced into the pager's pages (j). */
fun PagerStateHolder.j(page: Int): Int = page.coerceIn(0, maxOf(getPageCount() - 1, 0))

/** The page an animated scroll goes to (q). */
val PagerStateHolder.q: MutableIntState
    get() = targetPage

/** The first visible page (e): the current page. */
val PagerStateHolder.e: Int
    get() = currentPage

/** An int state's value (g) and setting it (h). */
fun MutableIntState.g(): Int = intValue

fun MutableIntState.h(value: Int) {
    intValue = value
}

/**
 * The scope an animated pager scroll runs in (kind 1): the pager's state [c] and the scroll scope
 * [b] of the scroll. e() is the last visible page, f() snaps to a page, b(page) is the distance
 * to a page in px and scrollBy scrolls through [b].
 */
class PagerScrollScope(@JvmField val kind: Int) {
    @JvmField var c: PagerStateHolder? = null
    @JvmField var b: ScrollingScope? = null

    fun e(): Int = c!!.layoutInfo.visiblePagesInfo.lastOrNull()?.index ?: c!!.currentPage

    fun f(page: Int, @Suppress("UNUSED_PARAMETER") offset: Int) {
        c!!.scrollToPage(page)
    }

    fun b(page: Int): Float {
        val info = c!!.layoutInfo
        return ((page - c!!.currentPage) * (info.pageSize + info.pageSpacing)).toFloat()
    }

    fun scrollBy(delta: Float): Float = b!!.scrollBy(delta)
}

/**
 * A list that shows a selected item centred (ScrollAnimationCoroutine variant 3): its state [c]
 * and the size of an item [a], in dp.
 */
class CenteredList(@JvmField val c: MutexHolder, @JvmField val a: Float)

/** A spec held as a state's value (b), as a settle reads it. */
class HeldSpec(@JvmField val b: AnimSpec?)

/**
 * The scroll block that shows item [index] at the top of [list], scrolled by [offset] px: a
 * suspend lambda of the scroll scope (invoked with the scope and its continuation).
 */
class ScrollToItemBlock(
    @JvmField val list: MutexHolder,
    @JvmField val index: Int,
    @JvmField val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        list.snapToItem(index, offset)
        return Unit
    }
}

/**
 * animateScrollToItem (f) of the list: shows item [index] at the top, scrolled by [offset] px.
 * The list lays out all its items, whose places are known at the next layout, so it goes there
 * at once (as eg.i). The frame form.
 */
fun MutexHolder.f(index: Int, offset: Int, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>): Any? {
    snapToItem(index, offset)
    return Unit
}

/**
 * scroll(priority, block) (d) of the list: runs [block], a suspend lambda of the scroll scope,
 * with a scope that scrolls this list. The frame form.
 */
fun MutexHolder.d(@Suppress("UNUSED_PARAMETER") priority: MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val list = this
    val scope = object : ScrollingScope {
        override fun scrollBy(pixels: Float): Float = list.scrollBy(pixels)
    }
    return callSuspending(continuation) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) } }
}
