package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
    private val repository: TriggerType,
    private val forceRefresh: Boolean,
    private val refreshing: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As the statistics page builds it (its effect): the window as [repository], whether the
     * system service is reachable as [forceRefresh], whether the greezer is ready as
     * [retryOnEmpty], the sample-data switch as [refreshing]; the trailing completion of a
     * suspend lambda is not needed.
     */
    constructor(
        autoRefresh: Boolean,
        retryOnEmpty: Boolean,
        context: Context,
        repository: TriggerType,
        forceRefresh: Boolean,
        refreshing: MutableState<Boolean>,
        resultState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(autoRefresh, retryOnEmpty, context, repository, forceRefresh, refreshing, resultState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Without autoRefresh nothing is loaded and resultState is left as it was.
        if (!autoRefresh) return
        while (true) {
            var result = loadStats(context, repository, forceRefresh, retryOnEmpty, refreshing)
            // At most one retry per pass, and none while a refresh is running.
            if (!refreshing.value && retryOnEmpty && result is EmptyStats) {
                eg.w(300L)
                result = loadStats(context, repository, forceRefresh, retryOnEmpty, refreshing)
            }
            resultState.value = result
            // The result is always stored before the loop exits, and polling continues only while
            // it stays pending.
            if (refreshing.value || result !is NotFound) return
            eg.w(10_000L)
        }
    }
}

/** ComposeSupport.loadStats as a suspend call: the load resumes this coroutine when it ends. */
private suspend fun loadStats(
    context: Context,
    type: TriggerType,
    rootAvailable: Boolean,
    isFrozen: Boolean,
    aggregateState: MutableState<Boolean>,
): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    ComposeSupport.loadStats(context, type, rootAvailable, isFrozen, aggregateState, continuation)
}
