package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the interactions of an interaction source into [items] (those started and not yet
 * ended) and writes to [target] whether there is any. [kind] says which interactions count:
 * 0 presses (a DefaultMarker starts one, its ConfirmedMarker or CancelledMarker ends it); 1 focus
 * and 2 hover, which no node of this program reports, so their flag stays false.
 */
class EventCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var items: MutableList<Any?> = ArrayList()
    @JvmField var target: MutableState<Any?>? = null

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            when (value) {
                is DefaultMarker -> items.add(value)
                is ConfirmedMarker -> items.remove(value.press)
                is CancelledMarker -> items.remove(value.press)
            }
        }
        target!!.value = items.isNotEmpty()
    }
}
