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
}
