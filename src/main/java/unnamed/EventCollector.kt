package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the interactions of an interaction source into [items] (those started and not yet
 * ended) and writes to [target] whether there is any. [kind] says which interactions count:
 * 0 presses (a DefaultMarker starts one, its ConfirmedMarker or CancelledMarker ends it); 1 focus
 * and 2 hover, which no node of this program reports, so their flag stays false; 6 presses of a
 * ScrollModifier's signals ([owner]), whose press look starts at the first press and goes back
 * when none is left.
 */
class EventCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var items: MutableList<Any?> = ArrayList()
    @JvmField var target: MutableState<Any?>? = null
    @JvmField var owner: ScrollModifier? = null

    override suspend fun emit(value: Any?) {
        if (kind == 6) {
            val owner = owner!!
            val wasPressed = items.isNotEmpty()
            when (value) {
                is DefaultMarker -> items.add(value)
                is ConfirmedMarker -> items.remove(value.press)
                is CancelledMarker -> items.remove(value.press)
            }
            val kinds = if (!wasPressed && items.isNotEmpty()) intArrayOf(1, 2) else if (wasPressed && items.isEmpty()) intArrayOf(3, 4) else intArrayOf()
            for (kind in kinds) {
                CoroutineBuilders.launch(owner.scope, null, ScrollLambda(kind, owner) as Function2<*, *, *>, 3)
            }
            return
        }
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
