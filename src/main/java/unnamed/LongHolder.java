package unnamed;

/** A mutable long shared between a function and the lambdas it hands out. */
public final class LongHolder {
    public long value;

    public LongHolder() {
    }

    public LongHolder(long value) {
        this.value = value;
    }
}
