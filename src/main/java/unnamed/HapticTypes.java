package unnamed;

import android.view.HapticFeedbackConstants;

/** Names of haptic feedback types (android.view.HapticFeedbackConstants values), for toString. */
public final class HapticTypes {
    private HapticTypes() {
    }

    /** The name of the feedback type, or its number when it is not a known constant. */
    public static String describe(int type) {
        switch (type) {
            case HapticFeedbackConstants.LONG_PRESS:
                return "LongPress";
            case HapticFeedbackConstants.VIRTUAL_KEY:
                return "VirtualKey";
            case HapticFeedbackConstants.KEYBOARD_TAP:
                return "KeyboardTap";
            case HapticFeedbackConstants.CLOCK_TICK:
                return "ClockTick";
            case HapticFeedbackConstants.CONTEXT_CLICK:
                return "ContextClick";
            case HapticFeedbackConstants.KEYBOARD_RELEASE:
                return "KeyboardRelease";
            case HapticFeedbackConstants.VIRTUAL_KEY_RELEASE:
                return "VirtualKeyRelease";
            case HapticFeedbackConstants.TEXT_HANDLE_MOVE:
                return "TextHandleMove";
            case HapticFeedbackConstants.GESTURE_START:
                return "GestureStart";
            case HapticFeedbackConstants.GESTURE_END:
                return "GestureEnd";
            case HapticFeedbackConstants.CONFIRM:
                return "Confirm";
            case HapticFeedbackConstants.REJECT:
                return "Reject";
            case HapticFeedbackConstants.TOGGLE_ON:
                return "ToggleOn";
            case HapticFeedbackConstants.TOGGLE_OFF:
                return "ToggleOff";
            case HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE:
                return "GestureThresholdActivate";
            case HapticFeedbackConstants.GESTURE_THRESHOLD_DEACTIVATE:
                return "GestureThresholdDeactivate";
            case HapticFeedbackConstants.DRAG_START:
                return "DragStart";
            case HapticFeedbackConstants.SEGMENT_TICK:
                return "SegmentTick";
            case HapticFeedbackConstants.SEGMENT_FREQUENT_TICK:
                return "SegmentFrequentTick";
            default:
                return String.valueOf(type);
        }
    }
}
