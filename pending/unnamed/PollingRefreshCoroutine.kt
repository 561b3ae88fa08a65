package unnamed

import unnamed.MutableState as w21
import android.content.Context

/**
 * Loads a result into [resultState] and loads it again every ten seconds while it stays
 * pending and no refresh is running. With [retryOnEmpty] an empty result is loaded once
 * more after 300 ms.
 */
class PollingRefreshCoroutine(
    private val autoRefresh: Boolean,
    private val retryOnEmpty: Boolean,
    private val context: Context,
    private val repository: HasRepository,
    private val forceRefresh: Boolean,
    private val refreshing: w21<Boolean>,
    private val resultState: w21<ResultHint?>,
) : suspend (hv) -> Unit {
    override suspend fun invoke(scope: hv) {
        // Without autoRefresh nothing is loaded and resultState is left as it was.
        if (!autoRefresh) return
        while (true) {
            var result = ComposeSupport.loadStats(context, repository, forceRefresh, retryOnEmpty, refreshing)
            // At most one retry per pass, and none while a refresh is running.
            if (!refreshing.value && retryOnEmpty && result is EmptyResultHint) {
                eg.w(300L)
                result = ComposeSupport.loadStats(context, repository, forceRefresh, retryOnEmpty, refreshing)
            }
            resultState.value = result
            // The result is always stored before the loop exits, and polling continues only while
            // it stays pending.
            if (refreshing.value || result !is PendingResultHint) return
            eg.w(10_000L)
        }
    }
}
