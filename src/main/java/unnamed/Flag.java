package unnamed;

/**
 * Arithmetic on offsets packed in a long (x's float bits high, y's low), and boxing them as
 * {@link PackedOffset}, the boxed offset animations and states hold.
 */
public final class Flag {
    private Flag() {
    }

    public static PackedOffset box(long packed) {
        return PackedOffset.box(packed);
    }

    public static PackedOffset of(long packed) {
        return PackedOffset.box(packed);
    }

    public static PackedOffset fromValue(long packed) {
        return PackedOffset.box(packed);
    }

    /** a + b, component by component. */
    public static long add(long a, long b) {
        return PackedOffset.pack(PackedOffset.x(a) + PackedOffset.x(b), PackedOffset.y(a) + PackedOffset.y(b));
    }

    /** a - b, component by component. */
    public static long subtract(long a, long b) {
        return PackedOffset.pack(PackedOffset.x(a) - PackedOffset.x(b), PackedOffset.y(a) - PackedOffset.y(b));
    }

    /** The offset times factor. */
    public static long scaleValue(long offset, float factor) {
        return PackedOffset.pack(PackedOffset.x(offset) * factor, PackedOffset.y(offset) * factor);
    }

    /** The smaller x and the smaller y of the two offsets. */
    public static long min(long a, long b) {
        return PackedOffset.pack(Math.min(PackedOffset.x(a), PackedOffset.x(b)), Math.min(PackedOffset.y(a), PackedOffset.y(b)));
    }
}
