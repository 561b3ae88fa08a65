package unnamed;

/** An observable int (a mutable int state) read and written as get/set: a list's scroll index or offset. */
public final class IntCell extends MutableIntState {

    public IntCell(int value) {
        super(value);
    }

    public int get() {
        return getIntValue();
    }

    public void set(int value) {
        setIntValue(value);
    }
}
