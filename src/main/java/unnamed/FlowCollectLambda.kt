/*
 * Runs collector on an Owner pairing state with the calling scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val collector: suspend (Owner) -> Unit,
    private val state: MutableValue,
    private val mode: Int
) {
    suspend fun apply(scope: CoroutineScope) {
        collector(Owner(state, scope.coroutineContext))
    }
}
