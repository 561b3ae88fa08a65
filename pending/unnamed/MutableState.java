package unnamed;

import java.util.Objects;

/**
 * Observable value holder (mutableStateOf). getValue records the read for recomposition;
 * setValue with a different (equals) value invalidates the scopes that read it. Safe to write from
 * any thread: the recomposition it causes runs on the main looper.
 */
public class MutableState<T> implements ObservableState2 {
    private volatile T value;

    public MutableState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        StateReads.read(this);
        return this.value;
    }

    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        StateReads.written(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
