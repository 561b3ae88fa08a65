package unnamed

import android.graphics.Paint
import android.graphics.RectF

/**
 * The draw block of ComposeHelpersKt.LoadingSpinner, invoked with a DrawScope: a three-quarter
 * ring of [color], [strokeWidth] dp wide with round ends, inside a [size] dp square, set [gap] dp
 * in from its edges and turned by [rotation] degrees (a state of a Float).
 */
class SpinnerDrawBlock : ActionCallback {
    @JvmField
    var strokeWidth: Float = 0.0f

    @JvmField
    var gap: Float = 0.0f

    @JvmField
    var size: Float = 0.0f

    @JvmField
    var color: Long = 0L

    @JvmField
    var rotation: ObservableState2? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun invoke(input: Any?): Any? {
        val scope = input as DrawScope
        val degrees = (rotation?.value as Number?)?.toFloat() ?: 0.0f
        val stroke = scope.toPx(strokeWidth)
        val side = Math.min(scope.toPx(size), Math.min(scope.width, scope.height).toFloat())
        val inset = scope.toPx(gap) + stroke / 2.0f
        val left = (scope.width - side) / 2.0f + inset
        val top = (scope.height - side) / 2.0f + inset
        val bounds = RectF(left, top, left + side - 2.0f * inset, top + side - 2.0f * inset)
        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = DrawScope.argb(color)
        scope.canvas.drawArc(bounds, degrees - 90.0f, 270.0f, false, paint)
        return Unit
    }
}
