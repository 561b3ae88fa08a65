package unnamed

import kotlin.math.exp
import kotlin.math.sign

/**
 * A fling decay of one float (splineBasedDecay): a value thrown with a velocity (units per
 * second) slows to rest along the fling spline, over the distance and time curve gives that
 * velocity.
 */
class DecayRule(@JvmField val curve: FlingCurve) {
    private fun durationMillis(velocity: Float): Double =
        exp(curve.exponent(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0

    private fun distance(velocity: Float): Double {
        val rate = FlingConstants.decelerationRate
        return curve.friction * curve.physicalCoefficient() * exp(rate / (rate - 1.0) * curve.exponent(velocity))
    }

    /** The value at playTimeNanos after the throw from initialValue. */
    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val duration = durationMillis(initialVelocity)
        if (duration <= 0.0) return initialValue
        val fraction = (playTimeNanos / 1_000_000.0 / duration).toFloat()
        return initialValue + initialVelocity.sign * (distance(initialVelocity) * FlingConstants.positionAt(fraction)).toFloat()
    }

    /** The velocity (units per second) at playTimeNanos after the throw. */
    fun velocityAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val duration = durationMillis(initialVelocity)
        if (duration <= 0.0) return 0.0f
        val fraction = (playTimeNanos / 1_000_000.0 / duration).toFloat()
        return (initialVelocity.sign * FlingConstants.slopeAt(fraction) * distance(initialVelocity) / duration * 1000.0).toFloat()
    }

    /** Where the value comes to rest. */
    fun targetValue(initialValue: Float, initialVelocity: Float): Float =
        initialValue + initialVelocity.sign * distance(initialVelocity).toFloat()
}
