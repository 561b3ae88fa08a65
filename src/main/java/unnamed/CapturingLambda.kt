package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Snapshot readers over a captured value, by kind. Kind 14 reads the animation duration scale of
 * the context of the coroutine scope in [captured] (1 when the context sets none).
 */
class CapturingLambda(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var captured: Any? = null

    override fun invoke(): Any? = when (kind) {
        14 -> getScaleFactor((captured as CoroutineScope).coroutineContext)
        else -> throw IllegalArgumentException("Unknown capturing reader kind $kind")
    }
}
