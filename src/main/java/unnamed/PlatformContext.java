package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * The host view's side of a screen (ComposeUtils.currentContext): the statistics page hands it
 * to its top bar and body, which give a short haptic tick when a choice is tapped (window,
 * ranking).
 */
public final class PlatformContext {
    private final View view;

    public PlatformContext(View view) {
        this.view = view;
    }

    /** A light tick, as for a selection change. */
    public void tick() {
        if (this.view != null) {
            this.view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
    }
}
