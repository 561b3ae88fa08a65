package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The status fetch a refresh runs (StatusRefreshTask imports it as Globals). */
object StatusFetch {
    /**
     * Queries [request] on the IO dispatcher. With [rebind] the system binder is looked up again
     * first (its sticky broadcast). With [keepLast], a status that found no live binder does not
     * replace the one already in [current].
     */
    suspend fun fetchStatus(context: Context, request: StatusSource, rebind: Boolean, keepLast: Boolean, current: MutableValue): RuntimeStatus =
        withContext(Dispatchers.IO) {
            if (rebind) SystemBinderManager.acquireSystemBinder(context)
            val status = request.query()
            val last = current.value
            if (keepLast && !status.binderAlive && last is RuntimeStatus) last else status
        }

    /** Runs [task] in [scope] (the setup sheet's check of the status). */
    @JvmStatic
    fun launch(scope: CoroutineScope, task: StatusRefreshTask) {
        scope.launch { task.apply() }
    }
}
