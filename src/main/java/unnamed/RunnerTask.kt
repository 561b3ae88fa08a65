package unnamed

import kotlin.coroutines.Continuation

/**
 * The task CoroutineLambda case 17 runs through its runner: runs [block] (a suspend lambda of two
 * arguments) with [scope] (the runner's RunnerScope) and [value] (the value the case captured).
 * [receiver] is the value the case was invoked with; the argument the runner passes is not needed.
 */
class RunnerTask(
    @JvmField val receiver: Any?,
    @JvmField val scope: RunnerScope,
    @JvmField val value: Any?,
    @JvmField val block: Any?,
    completion: Continuation<Any?>?,
) : SuspendFunction2 {
    /** Runs the block with the caller's completion (the one given at construction is not kept). */
    override fun invoke(argument: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { run(argument) }

    private suspend fun run(argument: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?, Any?) -> Any?
        return body(scope, value)
    }
}
