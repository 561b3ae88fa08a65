package unnamed

import kotlin.coroutines.Continuation

/**
 * Predicates on a duration scale (suspend functions of the value), by kind. Kind 2 holds once the
 * scale is above 0, that is once animations run again.
 */
class FramePredicate(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scale: Any?, continuation: Any?): Any? = when (kind) {
        2 -> (scale as Float) > 0.0f
        else -> throw IllegalArgumentException("Unknown frame predicate kind $kind")
    }
}
