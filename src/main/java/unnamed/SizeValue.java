package unnamed;

/** A packed value boxed as an object (the first part of a FloatTriple, SwitchInvokable1 kind 28). */
public final class SizeValue {
    /** The packed value of nothing set. */
    public static final int DEFAULT = 0;

    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
