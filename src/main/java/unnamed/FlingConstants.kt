package unnamed

import kotlin.math.abs
import kotlin.math.ln

/** Constants of the fling spline, as in Android's OverScroller. */
object FlingConstants {
    /** ln(0.78) / ln(0.9): how fast a fling slows down. */
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)

    private const val SAMPLES = 100
    private const val INFLEXION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f

    /** The distance fraction covered at SAMPLES + 1 evenly spaced time fractions. */
    private val positions = FloatArray(SAMPLES + 1).also { table ->
        val p1 = START_TENSION * INFLEXION
        val p2 = 1.0f - END_TENSION * (1.0f - INFLEXION)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (abs(tx - alpha) < 1.0e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            table[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        table[SAMPLES] = 1.0f
    }

    /** The fraction of the fling's distance covered at time fraction t (0 to 1). */
    @JvmStatic
    fun positionAt(t: Float): Float {
        val index = (SAMPLES * t).toInt()
        if (index >= SAMPLES) return 1.0f
        val tInf = index.toFloat() / SAMPLES
        return positions[index] + (t - tInf) * slope(index)
    }

    /** The rate at which the distance fraction grows at time fraction t (0 once the fling is over). */
    @JvmStatic
    fun slopeAt(t: Float): Float {
        val index = (SAMPLES * t).toInt()
        return if (index >= SAMPLES) 0.0f else slope(index)
    }

    private fun slope(index: Int): Float = (positions[index + 1] - positions[index]) * SAMPLES
}
