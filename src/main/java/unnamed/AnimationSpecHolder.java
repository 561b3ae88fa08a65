package unnamed;

/**
 * An observable number: a composition that reads it is recomposed when it is written. Counters
 * read and write it as a count, settings as an int value, scroll transforms as a float.
 */
public final class AnimationSpecHolder {
    private final MutableState state;

    public AnimationSpecHolder(Number initial) {
        this.state = (MutableState) RuntimeUtils.stateOf(initial);
    }

    public int getIntValue() {
        return ((Number) state.getValue()).intValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    public float floatValue() {
        return ((Number) state.getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        state.setValue(value);
    }
}
