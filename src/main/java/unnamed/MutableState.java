package unnamed;

import java.util.Objects;

/**
 * Observable value holder (mutableStateOf). getValue records the read for recomposition;
 * setValue with a different (equals) value invalidates the scopes that read it. Safe to write from
 * any thread: the recomposition it causes runs on the main looper.
 */
public class MutableState<T> implements ObservableState2 {
    private volatile T value;
    /** Decides whether a write changes the value; null compares with equals. */
    private final EquivalenceChecker policy;

    public MutableState(T value) {
        this(value, null);
    }

    public MutableState(T value, EquivalenceChecker policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        StateReads.read(this);
        return this.value;
    }

    public void setValue(T value) {
        if (this.policy != null ? this.policy.areEquivalent(this.value, value) : Objects.equals(this.value, value)) {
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
