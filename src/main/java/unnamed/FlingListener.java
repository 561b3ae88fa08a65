/*
 * Turns fling gestures into swipe actions along one axis chosen by the controller, and ignores
 * flings while the controller reports a drag in progress. The other callbacks consume events
 * without acting, so the gesture detector keeps tracking each touch sequence.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingListener implements GestureDetector.OnGestureListener {
    public TouchState controller;

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        // Returning true for the down event lets the detector go on to report a fling for the same
        // gesture.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        SwipeHandler actionCallbackHolder = this.controller.style;
        if (!this.controller.dragging) {
            // slop selects the axis: 1 for horizontal, 2 for vertical; any other value turns
            // flings into no-ops.
            int slop = this.controller.slop;
            if (slop == 1) {
                // The fling must be mostly along the chosen axis. For example, velocityX 800 with
                // velocityY -200 gives code 1, velocityX -800 gives code 2, and velocityX 100 with
                // velocityY 500 does nothing. A zero velocity maps to code 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    actionCallbackHolder.handle(SwipeDirection.fromCode(velocityX > 0.0f ? 1 : 2));
                }
            } else if (slop == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                actionCallbackHolder.handle(SwipeDirection.fromCode(velocityY > 0.0f ? 1 : 2));
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
