package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** withContext for hand-written state machines: runs block (a suspend lambda of the scope) in context. */
object ContextSwitch {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.withContext(context, block as Function2<*, *, *>, continuation)

    @JvmStatic
    fun runIn(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        withContext(context, block, continuation)
}
