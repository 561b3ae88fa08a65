package unnamed

/**
 * Obfuscated host of kotlinx.coroutines' top-level helpers, under their short names (w = delay).
 */
object eg {
    /** Suspends the caller for millis milliseconds (kotlinx's delay). */
    @JvmStatic
    suspend fun w(millis: Long) = kotlinx.coroutines.delay(millis)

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
