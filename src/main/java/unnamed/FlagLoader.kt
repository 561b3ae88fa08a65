package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block CacheLoadingJob's kind 1 runs on the io dispatcher to load a flag (made as
 * FlagLoader(2, null, 1): arity 2, no completion, kind 1): FreezeStatsTask's body of the same kind,
 * which asks the module to clear its statistics (binder code 18) and gives whether it did.
 */
class FlagLoader(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        FreezeStatsTask(arity, null, kind).invokeSuspend(Unit)
}
