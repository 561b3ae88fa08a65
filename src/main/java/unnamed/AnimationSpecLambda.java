package unnamed;

import kotlin.Unit;

/**
 * Layout callbacks that record a measured size. Kind 0 (StatsSettingsLambda kind 0): given the
 * spacer's size (an IntSize packed in a Long, width in the high 32 bits, height in the low 32
 * bits), it stores the height in px in {@link #spec}.
 */
public final class AnimationSpecLambda implements ActionCallback {
    public final int kind;
    public AnimationSpecHolder spec;

    public AnimationSpecLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (kind != 0) {
            throw new IllegalStateException("AnimationSpecLambda kind " + kind);
        }
        spec.setCount((int) ((Long) size).longValue());
        return Unit.INSTANCE;
    }
}
