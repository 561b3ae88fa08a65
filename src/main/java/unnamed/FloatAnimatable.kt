package unnamed

import kotlin.coroutines.Continuation

/** A float that animates on the frame clock (an AnimatedValue read as a Float). */
class FloatAnimatable(initialValue: Float) {
    @JvmField
    val animated = AnimatedValue(initialValue, Converters.floatConverter, 0.01f, 0)

    val value: Float
        get() = (animated.value as Number).toFloat()

    /** Animates by delta from the current value, for a frame that passes its continuation. */
    fun animateBy(delta: Float, continuation: Continuation<*>): Any? {
        val target = value + delta
        return callSuspending(continuation) { animated.animateTo(target) }
    }
}
