package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * Short members and small classes StateUtils.kt uses under the obfuscated build's names.
 */

/** runInDispatcher from a frame that passes its continuation (scroll). */
fun ScrollController.g(priority: MutatePriority, block: SuspendFunction2, continuation: Continuation<*>): Any? =
    scroll(priority, block, continuation)

/** A distance along the logic's axis as a packed offset (toOffsetVector). */
fun ScrollController.i(distance: Float): Long = toOffsetVector(distance)

/** The animation duration scale of scrolling: animations play at normal speed. */
class ScrollDurationScale(@JvmField val kind: Int) : ContextElement, ScaleElement {
    override val key: ContextKey
        get() = KeyedOp.scaleKey

    override fun scaleFactor(): Float = 1f
}

/** A density of one px per dp and one sp per dp. */
class UnitDensity(@JvmField val kind: Int) : ey {
    override fun getDensity(): Float = 1f

    override fun getFontScale(): Float = 1f
}

/**
 * What StateUtils.kt's newSubscription subscribes, and to what: its call site says nothing more
 * of either, so both are any value.
 */
typealias SubscriptionSource = Any
typealias SubscriptionTarget = Any

/** A subscription newSubscription makes. */
interface Subscription

/** A subscription of target to source, with its two flags. */
class SubscriptionRecord : Subscription {
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var firstFlag: Boolean = false
    @JvmField var secondFlag: Boolean = false
}
