package unnamed;

/**
 * A progress whose value is computed on demand: compute() runs the calculation and keeps the
 * result in value (ActionDispatcher2 kind 19 computes, kind 20 reads the last value).
 */
public final class Progress {
    private final ValueSupplier2 calculation;
    public Object value;

    public Progress(ValueSupplier2 calculation) {
        this.calculation = calculation;
    }

    public Object compute() {
        this.value = this.calculation.invoke();
        return this.value;
    }
}
