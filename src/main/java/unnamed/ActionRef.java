package unnamed;

/**
 * An observable float (mutableFloatStateOf) that the code reads under several names: an animated
 * progress (getFloatValue, g, onProgress), a measured size (getSize), and a scroll position
 * moved by scrollBy and scrollTo. A composable that reads it recomposes when it changes; see
 * MutableState.
 */
public final class ActionRef implements ObservableState2 {
    private volatile float value;

    public ActionRef(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        StateReads.read(this);
        return this.value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) == 0) {
            return;
        }
        this.value = value;
        StateReads.written(this);
    }

    @Override
    public Object getValue() {
        return getFloatValue();
    }

    /** Same as getFloatValue. */
    public float g() {
        return getFloatValue();
    }

    /** The value read as a size in pixels. */
    public float getSize() {
        return getFloatValue();
    }

    /** Sets the value to the progress reported. */
    public void onProgress(float progress) {
        setFloatValue(progress);
    }

    /** Moves the value by delta and returns the distance moved (all of it). */
    public float scrollBy(float delta) {
        setFloatValue(this.value + delta);
        return delta;
    }

    /** Sets the value to the given position. */
    public void scrollTo(float position) {
        setFloatValue(position);
    }
}
