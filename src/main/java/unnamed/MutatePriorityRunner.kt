package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/** Wraps a suspend block as a [MutatePriorityAction]. */
internal class MutatePriorityRunner : MutatePriorityAction<Unit> {
    /**
     * This must be assigned before invoke, or the lateinit access throws.
     */
    lateinit var block: suspend MutatorScope.() -> Unit

    override suspend fun invoke(scope: MutatorContext) {
        val context = coroutineContext
        val mutatorScope = MutatorScope(NoOpCompletion, EmptyCoroutineContext)
        // The scope records the collector, the calling context and the number of its elements
        mutatorScope.context = context; mutatorScope.receiver = scope; mutatorScope.count = context.fold(0) { count, _ -> count + 1 }
        // The scope is cancelled whether the block returns, throws or is cancelled.
        try { mutatorScope.block() }
        finally { mutatorScope.cancel() }
    }
}
