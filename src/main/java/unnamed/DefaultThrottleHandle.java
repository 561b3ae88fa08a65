package unnamed;

import android.view.View;

/**
 * The haptic feedback of a view: trigger asks the view to perform the feedback constant (23 is
 * HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE, as SimulationWorker kind 5 gives it).
 */
public final class DefaultThrottleHandle implements ThrottleHandle {
    private final View view;

    public DefaultThrottleHandle(View view) {
        this.view = view;
    }

    @Override
    public void trigger(int type) {
        this.view.performHapticFeedback(type);
    }
}
