package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspend entry points of StateUtils.kt's hand-written state machines. */
object StateUtils {
    /**
     * Scrolls state by delta (packed x/y px) and returns the offset it consumed (awaitValue of
     * StateUtils.kt, which takes its caller's frame).
     */
    suspend fun awaitValue(state: ur1, delta: Long): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            unnamed.awaitValue(state, delta, object : xt(continuation) {
                override fun r(result: Any?): Any? {
                    ResultHelper.throwIfError(result)
                    return result
                }
            })
        }
}
