package unnamed;

/**
 * The one-component animation vector of a float value.
 */
public final class AnimationVector1D extends VectorValue {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0f;
    }

    @Override
    public void set(float newValue, int index) {
        if (index == 0) {
            value = newValue;
        }
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public VectorValue copy() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public void reset() {
        value = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
