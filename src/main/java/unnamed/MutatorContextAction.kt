package unnamed

import kotlin.coroutines.Continuation

/**
 * A scroll block (a suspend function of a [NestedScrollingScope]): scrolls by delta (a packed x/y
 * offset) as user input through the nested-scroll chain; the result is the consumed offset.
 */
class MutatorContextAction(@JvmField val delta: Long, completion: Continuation<*>?) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (scope as NestedScrollingScope).scrollBy(delta, NestedScrollingScope.USER_INPUT)
}
