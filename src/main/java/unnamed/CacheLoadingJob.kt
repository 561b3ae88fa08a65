/*
 * Runs one of two suspending jobs, selected by the constructor used. The three-argument
 * constructor sets mode 0, which always closes any open StartEvent by emitting a StopEvent. When
 * flag is true, it then opens a new StartEvent, storing it in state before emitting it. The
 * Context constructor sets mode 1, which loads a boolean on the IO dispatcher, runs a feedback
 * action with that result on the main dispatcher, and increments the counter only when the result
 * is true.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CacheLoadingJob private constructor(
    private val state: MutableValue?,
    private val fetcher: Fetcher?,
    private val context: Context?,
    private val settings: AnimationSpecHolder?,
    private val dispatchKind: Int,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(flag: Boolean, state: MutableValue, fetcher: Fetcher) : this(state, fetcher, null, null, 0, flag)

    constructor(context: Context, settings: AnimationSpecHolder) : this(null, null, context, settings, 1, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (dispatchKind) {
            0 -> {
                // In mode 0, state and fetcher are non-null by construction, so these assertions
                // hold.
                val currentState = state!!
                val eventFetcher = fetcher!!
                if (!flag) {
                    updateCacheState(currentState, eventFetcher)
                    return
                }
                updateCacheState(currentState, eventFetcher)
                val event = StartEvent()
                currentState.value = event
                eventFetcher.emit(event)
            }
            else -> {
                val be = settings!!
                val result = withContext(BackgroundDispatchers.io, FlagLoader(2, null, 1)) as Boolean
                withContext(MainDispatcherHolder.main, RebootFeedbackAction(context!!, result, null, 1) as suspend CoroutineScope.() -> Any?)
                if (result) be.intValue = be.intValue + 1
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun updateCacheState(state: MutableValue, fetcher: Fetcher) {
            // The stop event is emitted only when a StartEvent is currently stored. A null value
            // makes this a no-op.
            if (state.value as StartEvent? != null) {
                fetcher.emit(StopEvent())
                state.value = null
            }
        }

        /** updateCacheState under the name the hand-written frame SuspendLambdaContinuation calls. */
        @JvmStatic
        suspend fun load(state: MutableValue, fetcher: Fetcher) = updateCacheState(state, fetcher)
    }
}
