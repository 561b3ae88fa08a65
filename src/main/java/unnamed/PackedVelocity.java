package unnamed;

import java.lang.invoke.VarHandle;

/**
 * A 2D velocity in px/sec packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedVelocity {

    public long packed;

    public PackedVelocity() {
    }

    /** A velocity of x and y px per second (Velocity(x, y)). */
    public PackedVelocity(float x, float y) {
        this.packed = combine(x, y, 0, 0L);
    }

    /** The x component, px per second. */
    public float getX() {
        return getX(this.packed);
    }

    /** The y component, px per second. */
    public float getY() {
        return getY(this.packed);
    }

    /** Wraps a raw packed value (the boxing of an inline Velocity, as a drag names it). */
    public static PackedVelocity box(long packed) {
        return fromPacked(packed);
    }

    /** Wraps a raw packed value. */
    public static final PackedVelocity fromPacked(long packed) {
        // The fence keeps the store to packed ahead of publishing the reference.
        PackedVelocity vel = new PackedVelocity();
        vel.packed = packed;
        VarHandle.storeStoreFence();
        return vel;
    }

    /**
     * Packs x and y; where bit 1 (x) or bit 2 (y) of mask is set, that component
     * is taken from packed instead.
     */
    public static long combine(float x, float y, int mask, long packed) {
        // For example, mask 1 keeps x from packed and uses the given y. Mask 3 returns packed's
        // components unchanged.
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) : y;
        long part1 = (long) Float.floatToRawIntBits(newX) << 32;
        // The mask keeps a negative y from sign-extending over x. Without it, y = -1f would set
        // all of x's bits.
        long part2 = Float.floatToRawIntBits(newY) & 0xFFFFFFFFL;
        return part1 | part2;
    }

    public static final long add(long a, long b) {
        float xA = getX(a);
        float xB = getX(b);
        float sumX = xA + xB;

        float yA = getY(a);
        float yB = getY(b);
        float sumY = yA + yB;

        // Raw bits keep NaN payloads and the sign of zero, so results round-trip through getX and
        // getY exactly.
        long result1 = (long) Float.floatToRawIntBits(sumX) << 32;
        long result2 = Float.floatToRawIntBits(sumY) & 0xFFFFFFFFL;
        return result1 | result2;
    }

    public static final long scale(long j, float s) {
        float sx = getX(j) * s;
        float sy = getY(j) * s;
        long result1 = (long) Float.floatToRawIntBits(sx) << 32;
        long result2 = Float.floatToRawIntBits(sy) & 0xFFFFFFFFL;
        return result1 | result2;
    }

    /** The x velocity component in px/sec. */
    public static final float getX(long j) {
        // The cast to int takes the low 32 bits of the shifted value, which are x's bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /** The y velocity component in px/sec. */
    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
    }

    public static String describe(long packed) {
        return "(" + Float.intBitsToFloat((int)(packed >> 32)) + ", " +
            Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) + ") px/sec";
    }

    public static final long subtract(long a, long b) {
        float xA = getX(a);
        float xB = getX(b);
        float diffX = xA - xB;

        float yA = getY(a);
        float yB = getY(b);
        float diffY = yA - yB;

        long result1 = (long) Float.floatToRawIntBits(diffX) << 32;
        long result2 = Float.floatToRawIntBits(diffY) & 0xFFFFFFFFL;
        return result1 | result2;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so 0f and -0f differ, and identical NaNs compare equal.
        return this == other || (other instanceof PackedVelocity && packed == ((PackedVelocity) other).packed);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return describe(packed);
    }

    /** Same as fromPacked. */
    public static PackedVelocity of(long packed) {
        return fromPacked(packed);
    }

    /** Same as fromPacked: the boxed form of a packed x/y pair (an animated offset's value). */
    public static PackedVelocity from(long packed) {
        return fromPacked(packed);
    }

    /** Same as combine. */
    public static long copyWith(float x, float y, int mask, long packed) {
        return combine(x, y, mask, packed);
    }

    /**
     * packed with the components named by mask (bit 1 x, bit 2 y) kept and the other set to value;
     * for example mask 1 keeps x and sets y.
     */
    public static long withComponent(long packed, float value, int mask) {
        return combine(value, value, mask, packed);
    }
}
