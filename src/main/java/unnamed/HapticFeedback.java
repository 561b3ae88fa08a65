package unnamed;

/**
 * An observable float that a running animation reports into: the payload of an animation run
 * (ComposeHelpersKt.runAnimationCoroutine starts it at 0; Kotlin callers name it FloatValue), and
 * the remaining fraction a toggle animation reports through perform (FloatAnimationCollector).
 */
public class HapticFeedback extends FloatCell {
    public HapticFeedback(float value) {
        super(value);
    }

    /** Reports value: reads of this cell see it from now on. */
    public void perform(float value) {
        set(value);
    }
}
