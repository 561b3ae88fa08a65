package unnamed

import kotlin.coroutines.Continuation

/**
 * The block CoroutineLambda case 0 runs through its runner (kind 0, the only one): runs [block] (a
 * suspend lambda of one argument) with [runner] as its argument while holding the runner's lock,
 * so two such blocks of one runner never overlap. [scope] is the scope the case was invoked with
 * and [value] the value it captured; the argument the runner passes is not needed.
 */
class ScopeBlock(
    @JvmField val scope: Any?,
    @JvmField val value: Any?,
    @JvmField val runner: LockedRunner,
    @JvmField val block: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    /** Runs the block with the caller's completion (the one given at construction is not kept). */
    override fun invoke(argument: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { run(argument) }

    private suspend fun run(argument: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Any?) -> Any?
        val lock = runner.lock ?: return body(runner)
        lock.d()
        try {
            return body(runner)
        } finally {
            lock.f(null)
        }
    }
}
