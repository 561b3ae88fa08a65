package unnamed

import kotlin.coroutines.Continuation

/**
 * A load SuspendTask kind 12 runs on the background dispatcher, chosen by [kind]; kind 2 (the only
 * one) asks the system service for its RuntimeStatus (the LoadedData the task stores). [value] is
 * the value the task captured.
 */
class BackgroundLoadTask(@JvmField val value: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = SystemBinderManager.queryRuntimeStatus()
}
