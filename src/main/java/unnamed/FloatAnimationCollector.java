/*
 * Collects animation events and, for progress events whose step is -1, turns the state's progress
 * into a float written to the output, optionally firing haptic feedback. Every other event is
 * ignored, and each call returns Unit.INSTANCE without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FloatAnimationCollector implements ValueCollector {
    public MutableIntState settings;
    public boolean callEndOnFinish;
    public FloatOutput output;
    public HapticFeedback hapticFeedback;

    public FloatAnimationCollector(MutableIntState settings, boolean callEndOnFinish, FloatOutput output,
            HapticFeedback hapticFeedback) {
        this.settings = settings;
        this.callEndOnFinish = callEndOnFinish;
        this.output = output;
        this.hapticFeedback = hapticFeedback;
    }

    @Override
    public final Object emit(Object event, Continuation completion) {
        AnimationEvent animationEvent = (AnimationEvent) event;
        boolean callEndOnFinish = this.callEndOnFinish;
        MutableIntState animSettings = this.settings;
        if (animationEvent instanceof AnimationProgress) {
            AnimationProgress ap = (AnimationProgress) animationEvent;
            AnimationState currentState = ap.state;
            if (ap.step == -1) {
                // A duration of 0 or less falls back to 500. For example, progress 0.4 with no
                // duration gives 200, which is scaled to 20 when callEndOnFinish is false; with
                // the flag set, the output gets 200 and haptics get 0.6.
                float lo = animSettings.getDuration() > 0 ? animSettings.getDuration() : 500.0F;
                float value = currentState.progress * lo;
                float scaled = !callEndOnFinish ? value * 0.1F : value;
                output.setValue(scaled);
                if (callEndOnFinish) {
                    hapticFeedback.perform(1.0F - currentState.progress);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
