package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What an app's detail page (AppDetailScreen) loads in the background, by kind, each launched as an
 * effect of the page:
 * - 0: the power-policy label (SimulationWorker task 0) into [target];
 * - 1: the app's processes from the system service's snapshot (binder code 14) into [target],
 *   with [busy] true while it scans and [ready] set once a snapshot was read;
 * - 2: the app's freeze statistics of today (FreezeStatsQuery, binder code 17) into [target], or
 *   null when the service has none for it.
 */
class AppDetailLoad(
    private val kind: Int,
    private val context: Context,
    private val app: AppInfo,
    private val status: RuntimeStatus,
    private val target: MutableValue,
    private val busy: MutableValue?,
    private val ready: MutableValue?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val result = KfSuspend.R(Dispatchers.IO, SimulationWorker(context, BatteryTarget(app.packageName), null, 0))
                target.value = (result as EntryPair).second
            }
            1 -> {
                busy!!.value = true
                val processes = withContext(Dispatchers.IO) {
                    SystemBinderManager.acquireSystemBinder(context)
                    SystemBinderManager.queryProcessSnapshot()
                }
                target.value = processes?.filter { (it as ProcessEntry).uid == app.uid } ?: emptyList<Any>()
                ready!!.value = processes != null
                busy.value = false
            }
            else -> {
                val result = KfSuspend.R(Dispatchers.IO,
                    FreezeStatsQuery(status.binderAlive, status.greezeReady, TriggerType.TODAY, context, null))
                target.value = (result as? SnapshotResult)?.snapshot?.apps?.firstOrNull { (it as FreezeStats).uid == app.uid }
            }
        }
    }
}
