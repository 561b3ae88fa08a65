package unnamed;

/**
 * A state derived from other states (derivedStateOf): its value is the calculation's result,
 * computed when read. The calculation reads its source states during that read, so a composable
 * that reads this entry is recomposed when one of them changes. The policy (may be null) is the
 * one the derived value is compared with.
 */
public final class CacheEntry implements ObservableState2 {
    private ValueSupplier2 calculation;
    public final EquivalenceChecker policy;

    public CacheEntry(ValueSupplier2 calculation, EquivalenceChecker policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        ValueSupplier2 calc = this.calculation;
        if (calc == null) {
            throw new IllegalStateException("CacheEntry read after release");
        }
        return calc.invoke();
    }

    /** Drops the calculation; the entry cannot be read afterwards. Later calls do nothing. */
    public void release() {
        this.calculation = null;
    }
}
