package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * The window content of a popup anchored to [ownerView]. [location] holds the owner's last known
 * position on screen (x, y); updatePosition moves the popup window to it, so the popup follows the
 * owner when the owner moves (CoroutineStateMachine kind 4 checks once per frame).
 */
class PopupLayout(context: Context, @JvmField val ownerView: View) : FrameLayout(context) {
    @JvmField
    val location = IntArray(2)

    /** Places the popup at the owner's position on screen held in [location]. */
    fun updatePosition() {
        val params = layoutParams
        if (params is WindowManager.LayoutParams) {
            params.x = location[0]
            params.y = location[1]
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.updateViewLayout(this, params)
        } else {
            x = location[0].toFloat()
            y = location[1].toFloat()
        }
    }
}
