/*
 * Publishes the app list into Compose state. AppListLoader is handed with Dispatchers.IO to
 * KfSuspend.R, and the result is cast to AppListResult. Its entries, cloudAvailable and
 * dualQueryOk are then written to items, refreshing and hasMore.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import io.github.obsara.millet.ui.MainActivity
import kotlinx.coroutines.Dispatchers

class StateLoader(
    val activity: MainActivity,
    val query: MutableState<RuntimeStatus>,
    val filter: MutableState<Boolean>,
    val sort: MutableState<List<Any>>,
    val items: MutableState<List<Any>>,
    val refreshing: MutableState<Boolean>,
    val hasMore: MutableState<Boolean>,
    val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = KfSuspend.R(
            Dispatchers.IO,
            AppListLoader(activity, query, filter, sort, null, 1)
        ) as AppListResult
        @Suppress("UNCHECKED_CAST") val list = result.entries as ArrayList<Any>
        val isRefreshing = result.cloudAvailable as Boolean
        val nextHasMore = result.dualQueryOk as Boolean
        items.value = list
        refreshing.value = isRefreshing
        // hasMore is only ever set to true here, so a false result leaves its earlier value.
        if (nextHasMore) hasMore.value = true
        // loading is cleared last, after the list and flags are written.
        loading.value = false
        return Unit
    }
}
