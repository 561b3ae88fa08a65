package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

class ScrollAnimatorImpl : ScrollAnimator {
    lateinit var scrollHolder: ScrollEngine
    lateinit var scrollParams: ClampSpec

    // A leftover page offset that is non-zero but below 0.001 is snapped back to the current page.
    override suspend fun scroll(scope: ScrollScope, delta: Float): Float {
        val c = scrollParams; val d = c.position
        val r = scrollHolder.run(scope, delta, ActionDispatcher(12).apply { this.owner = this@ScrollAnimatorImpl })
        // An offset of exactly 0, or one of magnitude at least 0.001, is left as it is. An offset
        // of 0.0004 snaps to the current page with offset 0.
        if (d.pageOffset.value() == 0f || !(abs(d.pageOffset.value()) < 0.001)) { d.pageOffset.value(); return r }
        // An active tracked animation gets its completion action launched before the snap.
        val page = d.page.value(); if (c.animationTracker.isActive()) c.scopeHolder.value.scope.launch(block = ScrollCompleteAction(2, null, c)); c.snapToPage(page, 0f, false); return r
    }
}
