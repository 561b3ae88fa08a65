package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

/**
 * The scope blocks of CoroutineLambda, chosen by [kind]:
 * - 0 (case 1): runs [fourth] (a suspend lambda of one argument) with [first], the value the case
 *   was invoked with, then stays in its scope until cancelled, so it never completes normally.
 * - 5 (the session case): runs [second] (the session's SessionStep) with its scope and [third]
 *   (the parent frame clock, or null) and returns what the step returns. [first] is the session.
 */
class TaskBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    /** Runs the block with the caller's completion (the one given at construction is not kept). */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { run(scope) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: Any?): Any? {
        if (kind == 5) {
            return (second as suspend (Any?, Any?) -> Any?).invoke(scope, third)
        }
        (fourth as suspend (Any?) -> Any?).invoke(first)
        awaitCancellation()
    }
}
