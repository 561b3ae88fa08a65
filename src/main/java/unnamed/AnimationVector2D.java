package unnamed;

/**
 * The two-component animation vector of an offset (x, y).
 */
public final class AnimationVector2D extends VectorValue {
    public float x;
    public float y;

    public AnimationVector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float get(int index) {
        if (index == 0) {
            return x;
        }
        return index == 1 ? y : 0.0f;
    }

    @Override
    public void set(float value, int index) {
        if (index == 0) {
            x = value;
        } else if (index == 1) {
            y = value;
        }
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public VectorValue copy() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector2D && ((AnimationVector2D) other).x == x && ((AnimationVector2D) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + x + ", v2 = " + y;
    }
}
