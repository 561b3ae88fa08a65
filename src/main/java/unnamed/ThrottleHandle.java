package unnamed;

/** A haptic feedback performer: trigger gives the feedback of the given constant. */
public interface ThrottleHandle {
    /** Performs the feedback type, an android.view.HapticFeedbackConstants value. */
    void trigger(int type);
}
