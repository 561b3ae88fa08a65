package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.MutableState as w21
import unnamed.KfSuspend as kf
import io.github.obsara.millet.ui.MainActivity
import kotlinx.coroutines.Dispatchers

class StateLoader(
    val activity: MainActivity,
    val query: w21<RuntimeStatus>,
    val filter: w21<Boolean>,
    val sort: w21<List<Any>>,
    val items: w21<List<Any>>,
    val refreshing: w21<Boolean>,
    val hasMore: w21<Boolean>,
    val loading: w21<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = kf.R(
            Dispatchers.IO,
            AppListLoader(activity, query, filter, sort, null, 1)
        ) as AppListResult
        @Suppress("UNCHECKED_CAST") val list = result.entries as ArrayList<Any>
        val isRefreshing = result.cloudAvailable as Boolean
        val nextHasMore = result.dualQueryOk as Boolean
        items.value = list
        refreshing.value = isRefreshing
        // hasMore is only raised here, never cleared, so a false result keeps the earlier value.
        if (nextHasMore) hasMore.value = true
        // Loading is cleared last, after the list and flags are set.
        loading.value = false
        return Unit
    }
}
