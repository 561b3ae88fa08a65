package unnamed

/**
 * A fling that a spring carries (SpringContinuation is the frame of its animate): the scroll runs
 * along a spring from 0 to a distance in px, starting at the release velocity (px per second), and
 * each frame scrolls the scope by what the spring moved since the last one.
 */
class FlingAnimator {
    companion object {
        /**
         * Springs [scope] by [distance] px with [spec] (the default spring when null), starting at
         * [velocity]; gives the velocity left, 0 once the spring has come to rest. The frame form.
         */
        @JvmStatic
        fun animate(
            animator: FlingAnimator,
            scope: ScrollingScope?,
            spec: AnimSpec?,
            distance: Float,
            velocity: Float,
            continuation: kotlin.coroutines.Continuation<*>,
        ): Any? = callSuspending(continuation) {
            val animated = AnimatedValue(0f, Converters.floatConverter, null, 0)
            var scrolled = 0f
            animated.animateTo(distance, spec, velocity, ActionCallback {
                val value = (animated.value as Number).toFloat()
                scope!!.scrollBy(value - scrolled)
                scrolled = value
                Unit
            })
            0f
        }
    }
}
