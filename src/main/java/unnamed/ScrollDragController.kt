/*
 * Reacts to nested scroll and fling events only while scrolling is true. Pre-scroll lets a
 * negative vertical delta lower the value read from rangeSource, and post-scroll lets a positive
 * leftover delta drive it. Each new value goes to sliderHandler and velocitySink. Both scroll
 * paths first cancel the Job held in pendingJob and clear enabledState if it was set. Fields are
 * dereferenced with !!, so every field a path reads must be set before that path runs.
 */
package unnamed

import kotlinx.coroutines.Job

class ScrollDragController : ScrollConnection {
    var wasEnabledState: MutableValue? = null
    var lastEnabledState: MutableValue? = null
    var scrolling: Boolean = false
    var pendingJob: MutableValue? = null
    var rangeSource: AnimatedValue? = null
    var enabledState: MutableValue? = null
    var offsetSink: ActionCallback? = null
    var velocitySink: ActionCallback? = null
    var sliderHandler: FloatOutput? = null
    var inverted: Boolean = false
    var thresholdSource: ScreenDensity? = null
    var limitState: MutableValue? = null
    var clampFunction: SuspendFunction2? = null

    override suspend fun onPreFling(available: Long): Any? {
        val lastEnabled = lastEnabledState
        val wasEnabled = wasEnabledState
        try {
            // With scrolling on, enabledState false and a positive range value, the fling sends
            // its y to offsetSink and reports all of available as consumed; every other case
            // reports zero.
            if (this.scrolling && !(this.enabledState!!.value as Boolean)) {
                if ((this.rangeSource!!.currentValue() as Number).toFloat() > 0.0f) {
                    this.offsetSink!!.call(PackedVelocity.getY(available))
                    return PackedVelocity.fromPacked(available)
                }
                return PackedVelocity.fromPacked(0L)
            }
            return PackedVelocity.fromPacked(0L)
        } finally {
            // Runs on every exit, including a thrown exception, with the two state references
            // captured before the body.
            ScrollFlags.reset(wasEnabled, lastEnabled)
        }
    }

    /**
     * Same logic as onPreFling, applied to the available value passed after the fling.
     */
    override suspend fun onPostFling(consumed: Long, available: Long): Any? {
        val lastEnabled = lastEnabledState
        val wasEnabled = wasEnabledState
        try {
            if (this.scrolling && !(this.enabledState!!.value as Boolean)) {
                if ((this.rangeSource!!.currentValue() as Number).toFloat() > 0.0f) {
                    this.offsetSink!!.call(PackedVelocity.getY(available))
                    return PackedVelocity.fromPacked(available)
                }
                return PackedVelocity.fromPacked(0L)
            }
            return PackedVelocity.fromPacked(0L)
        } finally {
            ScrollFlags.reset(wasEnabled, lastEnabled)
        }
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val enabled = enabledState
        val range = rangeSource
        // Only a source equal to 1 is handled; any other source passes through with nothing
        // consumed.
        if (scrolling && source == 1) {
            if (enabled!!.value as Boolean) {
                val job = pendingJob!!.value as Job?
                job?.cancel(null)
                enabled.value = false
            }
            // The low 32 bits of available hold the y delta as float bits; x in the high bits is
            // ignored.
            val deltaY = java.lang.Float.intBitsToFloat((available and 0xffffffffL).toInt())
            if (deltaY < 0.0f && (range!!.currentValue() as Number).toFloat() > 0.0f) {
                // Example: with a range value of 10, deltaY -4 and clampFunction returning 6,
                // consumedY is 4 and the method reports (0, -4) consumed; a negative clamp result
                // is floored at 0, so at most the whole range value is consumed.
                var clamped = (clampFunction!!.apply(range.currentValue(), deltaY) as Number).toFloat()
                if (clamped < 0.0f) {
                    clamped = 0.0f
                }
                val consumedY = (range.currentValue() as Number).toFloat() - clamped
                if (consumedY != 0.0f) {
                    sliderHandler!!.update(clamped)
                    velocitySink!!.call(clamped)
                    // Packs (0, -consumedY) as the consumed offset.
                    return (0.0f.toRawBits().toLong() shl 32) or ((consumedY * -1.0f).toRawBits().toLong() and 0xffffffffL)
                }
            }
        }
        return 0L
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        val enabled = enabledState
        val lastEnabled = lastEnabledState
        val wasEnabled = wasEnabledState
        if (scrolling && source == 1) {
            val deltaY = java.lang.Float.intBitsToFloat((available and 0xffffffffL).toInt())
            // Latched once while wasEnabledState is false: the drag is taken over only if the
            // first post-scroll y delta is positive and less than 0.5 of it, in magnitude, was
            // consumed.
            if (!(wasEnabled!!.value as Boolean)) {
                wasEnabled.value = true
                lastEnabled!!.value = deltaY > 0.0f && Math.abs(java.lang.Float.intBitsToFloat((consumed and 0xffffffffL).toInt())) < 0.5f
            }
            if (deltaY > 0.0f && (lastEnabled!!.value as Boolean) && inverted) {
                if (enabled!!.value as Boolean) {
                    val job = pendingJob!!.value as Job?
                    job?.cancel(null)
                    enabled.value = false
                }
                val clamped = (clampFunction!!.apply(rangeSource!!.currentValue(), deltaY) as Number).toFloat()
                sliderHandler!!.update(clamped)
                velocitySink!!.call(clamped)
                // When the new value passes limitState converted to pixels through
                // thresholdSource, offsetSink is sent 0.
                if (clamped > thresholdSource!!.toPx((limitState!!.value as DpValue).value)) {
                    offsetSink!!.call(0.0f)
                }
                // Reports the whole available delta as consumed.
                return available
            }
        }
        return 0L
    }
}
