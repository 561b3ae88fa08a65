package unnamed;

/** Packed text-range helpers. */
public final class Constants52 {
    private Constants52() {
    }

    /** Whether two packed ranges (start in the high 32 bits, end in the low) are the same range. */
    public static boolean areSame(long first, long second) {
        return first == second;
    }

    /** The packed range as a boxed text range. */
    public static PackedRange fromPacked(long packed) {
        return new PackedRange(packed);
    }
}
