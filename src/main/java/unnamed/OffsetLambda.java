package unnamed;

/**
 * Supplies an animation's current value (kind 0: the value held in the AnimationStateData in
 * firstCapture), read each time it is invoked.
 */
public final class OffsetLambda implements ValueSupplier2 {
    public final int kind;
    public Object firstCapture;

    public OffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("OffsetLambda kind " + this.kind + " has no body");
        }
        return ((AnimationStateData) this.firstCapture).valueState.getValue();
    }
}
