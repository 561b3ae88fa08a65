/*
 * A mutable three-component float vector that exposes its components by index 0 to 2 through the
 * VectorValue get, set, size, reset and copy operations, with value equality over all three
 * fields.
 */
package unnamed;

public final class AnimationVector3D extends VectorValue {
    public float x;
    public float y;
    public float z;

    public AnimationVector3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final float get(int index) {
        if (index == 0) {
            return x;
        } else if (index == 1) {
            return y;
        } else if (index == 2) {
            return z;
        }
        return 0.0f;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final VectorValue copy() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        x = 0.0f;
        y = 0.0f;
        z = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            x = value;
        } else if (index == 1) {
            y = value;
        } else if (index == 2) {
            z = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AnimationVector3D) && ((AnimationVector3D) other).x == x && ((AnimationVector3D) other).y == y && ((AnimationVector3D) other).z == z;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(x);
        hash = hash * 31 + Float.hashCode(y);
        return hash * 31 + Float.hashCode(z);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + x + ", v2 = " + y + ", v3 = " + z;
    }
}
