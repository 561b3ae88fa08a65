package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What runs in a pager's scope when a scroll ends, by kind. Kind 2 completes the programmatic
 * scroll still tracked on [pager] (a ClampSpec) after a fling: the pager lands on the page it
 * shows, with no offset, and its layout follows at once.
 */
class ScrollCompleteAction(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val pager: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val state = pager as ClampSpec
                state.snapToPage(state.position.page.value(), 0f, true)
            }
            else -> throw IllegalArgumentException("Unknown scroll completion kind $kind")
        }
    }
}
