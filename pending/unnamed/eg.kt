package unnamed

/**
 * Obfuscated host of kotlinx.coroutines' top-level helpers, under their short names (w = delay).
 */
object eg {
    /** Suspends the caller for millis milliseconds (kotlinx's delay). */
    @JvmStatic
    suspend fun w(millis: Long) = kotlinx.coroutines.delay(millis)
}
