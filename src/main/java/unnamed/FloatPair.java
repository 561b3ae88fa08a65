package unnamed;

/** Two floats (saved by SignatureResolver kind 25, restored by SwitchInvokable1 kind 23). */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
