/*
 * Fetches a status into stateB while loading is raised, holding it 220 ms more; loading is cleared
 * on success or throw.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

class StatusRefreshTask(
    private val loading: MutableValue,
    private val context: Context,
    private val request: StatusSource,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val stateA: MutableValue,
    private val stateB: MutableValue
) {
    suspend fun apply() {
        loading.setValue(true)
        try {
            val resultState = stateB
            val result = StatusFetch.fetchStatus(context, request, flagA, flagB, stateA)
            resultState.setValue(result as RuntimeStatus)
            delay(220L)
        } catch (e: Throwable) {
            // The error is rethrown after clearing, so the caller still sees it.
            loading.setValue(false)
            throw e
        }
        loading.setValue(false)
    }
}
