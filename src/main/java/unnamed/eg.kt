package unnamed

/**
 * Obfuscated host of kotlinx.coroutines' top-level helpers, under their short names (w = delay).
 */
object eg {
    /** Suspends the caller for millis milliseconds (kotlinx's delay). */
    @JvmStatic
    suspend fun w(millis: Long) = kotlinx.coroutines.delay(millis)

    /** delay for a frame that passes its continuation: COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    @JvmName("delayFrame")
    fun w(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { w(millis) }

    /** Whether the scope's job is still active (CoroutineScope.isActive). */
    @JvmStatic
    fun N(scope: kotlinx.coroutines.CoroutineScope?): Boolean = scope == null || scope.coroutineContext[kotlinx.coroutines.Job]?.isActive != false

    /**
     * animateScrollToItem in a lazy list's scroll (DelayedCollector): shows item [index] at the top,
     * scrolled by [offset] px. The list here lays out all its items, whose places are known at the
     * next layout, so it goes to the item there at once (MutexHolder.snapToItem); [teleport] (how
     * many items a long scroll may skip) and [density] change nothing.
     */
    @JvmStatic
    fun i(scope: ScrollSnapshot, index: Int, offset: Int, teleport: Int, density: ey) {
        scope.c!!.snapToItem(index, offset)
    }

    /** coroutineScope(block) for a frame that passes its continuation: block runs in a child scope. */
    @JvmStatic
    fun t(block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<*>): Any? = SuspendOps.scoped(block, continuation)

    /**
     * M, called with a qf by HookDispatcher2 kind 18 (never built in this tree). What it does with
     * the qf cannot be told from the callers, so it fails loudly instead of guessing.
     */
    @JvmStatic
    fun M(@Suppress("UNUSED_PARAMETER") value: qf) {
        throw UnsupportedOperationException("eg.M: its behaviour is not known")
    }
}
