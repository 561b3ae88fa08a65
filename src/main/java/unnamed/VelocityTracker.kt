package unnamed

import android.view.MotionEvent

/**
 * Estimates the velocity of a pointer from the positions it is given, with their times: the
 * estimate the view host takes for a swipe (Android's VelocityTracker, fed the points as moves of
 * one pointer). A fling-drag (flingDragCoroutine) tracks both axes.
 */
class VelocityTracker {
    private val tracker = android.view.VelocityTracker.obtain()
    private var downTime = -1L

    /** Adds the position (packed x/y px) of the pointer at [timeMillis] (uptime). */
    fun addPosition(timeMillis: Long, position: Long) {
        val first = downTime < 0L
        if (first) downTime = timeMillis
        val event = MotionEvent.obtain(
            downTime, timeMillis, if (first) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE,
            PackedOffset.x(position), PackedOffset.y(position), 0,
        )
        tracker.addMovement(event)
        event.recycle()
    }

    /** The velocity in px per second, each component kept within the maximum's. */
    fun calculateVelocity(maximum: PackedVelocity): PackedVelocity {
        tracker.computeCurrentVelocity(1000, maxOf(Math.abs(maximum.x), Math.abs(maximum.y)))
        val x = tracker.xVelocity.coerceIn(-Math.abs(maximum.x), Math.abs(maximum.x))
        val y = tracker.yVelocity.coerceIn(-Math.abs(maximum.y), Math.abs(maximum.y))
        return PackedVelocity(x, y)
    }
}

/**
 * Estimates the velocity along one axis from the distances it is given, each moved since the
 * previous sample, with their times (as [VelocityTracker] does from positions): a drag's ranges
 * are such distances, and it tracks x and y with one each (RangeSelector.trackers).
 */
class AxisTracker {
    private val tracker = VelocityTracker()
    private var total = 0f

    /** Adds the distance (px) moved up to [timeMillis] (uptime). */
    fun addSample(timeMillis: Long, value: Float) {
        total += value
        tracker.addPosition(timeMillis, PackedOffset.pack(total, 0f))
    }

    /** The velocity in px per second, kept within [maximum]. */
    fun velocity(maximum: Float): Float = tracker.calculateVelocity(PackedVelocity(maximum, maximum)).x
}
