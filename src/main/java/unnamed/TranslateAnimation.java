/*
 * A draw callback that translates the scope by the animation value times the scale provider's
 * size. The product is negated unless reversed is set, and the clamped offset is then added. Mode
 * 0 and every other mode compute the same translation.
 */
package unnamed;

import kotlin.Unit;

public final class TranslateAnimation implements ActionCallback {
    public final int mode;
    /**
     * source, reversed, scale and offset must all be assigned before invoke, because both branches
     * read them directly.
     */
    public AnimationConfig source;
    public boolean reversed;
    public ActionRef scale;
    public ObservableState2 offset;

    public TranslateAnimation(int i) {
        this.mode = i;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DrawScope translate = (DrawScope) obj;
                translate.getClass();
                AnimationConfig animationState = this.source;
                boolean z = this.reversed;
                ActionRef scaleProvider = this.scale;
                ObservableState2 offsetProvider = this.offset;
                float f = animationState.getValue();
                float value = scaleProvider.getSize() * f;
                // Example: value 0.5 and size 200 give 100. With the offset clamped to 10, the
                // shift is 110 when reversed and -90 otherwise.
                translate.translate(z ? value + ClampSettings.clamp(offsetProvider) : (-value) + ClampSettings.clamp(offsetProvider));
                return unit;
            default:
                DrawScope translate2 = (DrawScope) obj;
                translate2.getClass();
                AnimationConfig animationState2 = this.source;
                boolean z2 = this.reversed;
                ActionRef scaleProvider2 = this.scale;
                ObservableState2 offsetProvider2 = this.offset;
                float f2 = animationState2.getValue();
                float value2 = scaleProvider2.getSize() * f2;
                translate2.translate(z2 ? value2 + ClampSettings.clamp(offsetProvider2) : (-value2) + ClampSettings.clamp(offsetProvider2));
                return unit;
        }
    }
}
