package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The block CacheLoadingJob's kind 1 runs on the main dispatcher with the loaded flag (made as
 * FlagConsumer(context, flag, null, 1)). Nothing starts that kind, and its call site does not say
 * what is done with the flag, so it is not written: running it fails with an
 * UnsupportedOperationException.
 */
class FlagConsumer(
    private val context: Context,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val arity: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("FlagConsumer: what is done with the flag ($flag) is not known")
}
