package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block CacheLoadingJob's kind 1 runs on the io dispatcher to load a flag (made as
 * FlagLoader(2, null, 1): kind 2, no completion, arity 1). Nothing starts that kind, and its call
 * site does not say what flag it loads, so it is not written: running it fails with an
 * UnsupportedOperationException.
 */
class FlagLoader(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val arity: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("FlagLoader kind $kind: what flag it loads is not known")
}
