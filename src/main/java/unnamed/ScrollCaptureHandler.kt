package unnamed

import android.view.ScrollCaptureSession
import android.view.View
import kotlin.coroutines.Continuation

/** Answers the image requests of a scroll capture session by drawing [view] into the session's surface. */
class ScrollCaptureHandler(@JvmField val view: View) {
    companion object {
        /**
         * Draws the part of the handler's view inside bounds (view coordinates) into the session's
         * surface, bounds' top left at the surface's origin, and returns the part drawn: bounds
         * clipped to the view, or null when nothing of it lies in the view (or there is no
         * handler or session). Does not suspend.
         */
        @JvmStatic
        fun captureImage(handler: ScrollCaptureHandler?, session: ScrollCaptureSession?, bounds: PixelRect, continuation: Continuation<*>): Any? {
            if (handler == null || session == null) {
                return null
            }
            val view = handler.view
            val drawn = PixelRect(
                maxOf(bounds.left, 0),
                maxOf(bounds.top, 0),
                minOf(bounds.right, view.width),
                minOf(bounds.bottom, view.height),
            )
            if (drawn.left >= drawn.right || drawn.top >= drawn.bottom) {
                return null
            }
            val surface = session.surface
            val canvas = surface.lockCanvas(null)
            try {
                canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
                canvas.clipRect(drawn.left, drawn.top, drawn.right, drawn.bottom)
                view.draw(canvas)
            } finally {
                surface.unlockCanvasAndPost(canvas)
            }
            return drawn
        }
    }
}
