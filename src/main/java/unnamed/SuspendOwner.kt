package unnamed

/**
 * An offset along one axis (x when [horizontal], else y), in px, that a layer shows rounded to
 * whole px (RoundingAction kind 0 moves the layer by it and clips it). updateOffset sets it, as the
 * frames of its animation report it (RoundingAction's other kind); runSuspend springs it back to 0
 * from the release velocity (packed x/y, px per second) along its axis.
 */
class SuspendOwner {
    @JvmField var horizontal: Boolean = false
    @JvmField var offset: Float = 0f

    fun updateOffset(value: Float) {
        offset = value
    }

    fun runSuspend(velocity: Long, continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) {
        val animated = AnimatedValue(offset, Converters.floatConverter, null, 0)
        val frames = RoundingAction(1)
        frames.target = this
        val start = if (horizontal) PackedOffset.x(velocity) else PackedOffset.y(velocity)
        animated.animateTo(0f, null, start, ActionCallback { frames.invoke((animated.value as Number).toFloat()) })
        Unit
    }
}
