package unnamed;

/** Observable int holder (mutableIntStateOf); see MutableState. */
public class MutableIntState implements ObservableState2 {
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        StateReads.read(this);
        return this.value;
    }

    public void setIntValue(int value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        StateReads.written(this);
    }

    public int intValue() {
        return getIntValue();
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    /** Same as getIntValue; FloatAnimationCollector scales the animation progress by it. */
    public int getDuration() {
        return getIntValue();
    }
}
