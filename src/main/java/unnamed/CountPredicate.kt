package unnamed

import kotlin.coroutines.Continuation

/** Predicate on a subscription count (kind 2): true once there is a subscriber. */
class CountPredicate(@JvmField val kind: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}
