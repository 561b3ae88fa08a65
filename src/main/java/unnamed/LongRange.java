package unnamed;

/**
 * Two packed text units: the indent of a paragraph's first line and of its other lines (saved by
 * SignatureResolver kind 26, restored by SwitchInvokable1 kind 24).
 */
public final class LongRange {
    /** No indent: both units 0 sp. */
    public static final LongRange DEFAULT = new LongRange(TextUnits.sp(0), TextUnits.sp(0));

    public final long first;
    public final long second;

    public LongRange(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
