package unnamed

import kotlin.coroutines.Continuation

/**
 * A load SuspendTask kind 12 runs on the background dispatcher, chosen by [kind]; kind 2 (the only
 * one) asks the system service for its RuntimeStatus (the LoadedData the task stores). [value] is
 * the value the task captured.
 */
class BackgroundLoadTask(@JvmField val value: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendFunction2 {
    /** Runs the block with the caller's completion (the one given at construction is not kept). */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { run(scope) }

    private suspend fun run(scope: Any?): Any? = SystemBinderManager.queryRuntimeStatus()
}
