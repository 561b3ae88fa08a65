package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Owner of an optional state flow. */
fun interface FlowOwner {
    fun stateFlow(): StateFlow<Any?>?
}
