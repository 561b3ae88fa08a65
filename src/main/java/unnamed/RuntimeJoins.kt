package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/*
 * Names that SuspendLambdaTask.kt and DelayedLaunchCoroutine.kt use and no file declares; nothing
 * starts either file's functions.
 */

/** The object a view records as the owner of its pending work (ViewTags.OWNER_KEY): its work runs in context. */
class CacheOwner(@JvmField val context: CoroutineContext)

/**
 * The block runSendCheck runs in its owner's context (made as HandlerRunner(2, null, 1): arity 2,
 * no completion, kind 1): it waits until the owner's work is cancelled, so the view keeps the
 * owner as long as that work lives.
 */
class OwnerWaitBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = awaitCancellation()
}

/** Whether the policy takes value as equivalent to itself (a write of it again changes nothing). */
fun EquivalenceChecker.check(value: Any?): Boolean = areEquivalent(value, value)

/** The callbacks a text input's commit reports to (DelayedLaunchCoroutine carries them to commitInput). */
interface LabelStyle

/**
 * Commits a text input under key (DelayedLaunchCoroutine calls it 460 ms after the input, or at
 * once). What it does with the three states and the callbacks, the code does not say.
 */
fun commitInput(key: String, primary: MutableState<Any?>, callbacks: LabelStyle, secondary: MutableState<Any?>, tertiary: MutableState<Any?>) {
    throw UnsupportedOperationException("commitInput($key): what the commit does is not known")
}
