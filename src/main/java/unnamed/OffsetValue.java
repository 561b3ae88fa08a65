package unnamed;

/** A packed offset (see PackedOffset) boxed as an object (SwitchInvokable1 kind 28). */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
