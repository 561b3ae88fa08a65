package unnamed;

/**
 * A fixed-size vector of floats that an animated value is converted to, so that springs and tweens
 * can animate every component on its own. Subclasses hold the components.
 */
public abstract class VectorValue {
    public abstract float get(int index);

    public abstract void set(float value, int index);

    public abstract int size();

    /** A new vector of the same size with every component 0. */
    public abstract VectorValue copy();

    public abstract void reset();

    /** A new vector of the same size with every component 0. */
    public VectorValue newInstance() {
        return copy();
    }

    /** A new vector of the same size with every component 0. */
    public VectorValue newVector() {
        return copy();
    }

    public float valueAt(int index) {
        return get(index);
    }

    public void store(float value, int index) {
        set(value, index);
    }
}
