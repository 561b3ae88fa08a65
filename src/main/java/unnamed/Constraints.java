package unnamed;

/**
 * Layout constraints: the smallest and largest width and height a node may take, in px.
 * <p>
 * Callers pass constraints around packed into one long (see {@link #create}); an object of this
 * class only boxes such a long for code that hands constraints around as an Object. Each bound
 * takes 16 bits; {@link #INFINITY} (Integer.MAX_VALUE) is kept as 0xFFFF, and finite bounds are
 * clamped to 0..65534, which is plenty for a phone screen.
 * Layout, from the high bits down: maxWidth, minWidth, maxHeight, minHeight.
 */
public final class Constraints {

    /** An unbounded maximum. */
    public static final int INFINITY = Integer.MAX_VALUE;

    private static final int MASK = 0xFFFF;

    /** The packed constraints this object boxes. */
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    private static long field(int value) {
        if (value == INFINITY) {
            return MASK;
        }
        return Math.max(0, Math.min(value, MASK - 1));
    }

    private static int unfield(long bits) {
        int value = (int) (bits & MASK);
        return value == MASK ? INFINITY : value;
    }

    /** Packs the four bounds; a max of Integer.MAX_VALUE means unbounded. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (field(maxWidth) << 48) | (field(minWidth) << 32) | (field(maxHeight) << 16) | field(minHeight);
    }

    /** The bounds packed as create packs them, each bound cut to what the packing holds. */
    public static long createBounded(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints that allow exactly one size. */
    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int maxWidth(long constraints) {
        return unfield(constraints >>> 48);
    }

    public static int minWidth(long constraints) {
        return unfield(constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return unfield(constraints >>> 16);
    }

    public static int minHeight(long constraints) {
        return unfield(constraints);
    }

    /** The first packed field, the width bound a layout fills: the max width. */
    public static int unpackFirst(long constraints) {
        return maxWidth(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    /** The same constraints without minimums. */
    public static long loosen(long constraints) {
        return create(0, maxWidth(constraints), 0, maxHeight(constraints));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    /**
     * Shrinks the constraints by a horizontal and vertical amount (padding), keeping them
     * non-negative; unbounded maxima stay unbounded.
     */
    public static long inset(long constraints, int horizontal, int vertical) {
        int maxW = maxWidth(constraints);
        int maxH = maxHeight(constraints);
        return create(
                Math.max(0, minWidth(constraints) - horizontal),
                maxW == INFINITY ? INFINITY : Math.max(0, maxW - horizontal),
                Math.max(0, minHeight(constraints) - vertical),
                maxH == INFINITY ? INFINITY : Math.max(0, maxH - vertical));
    }

    /** Constraints within the given ones, as close as possible to the other ones. */
    public static long constrain(long constraints, long other) {
        return create(
                constrainWidth(constraints, minWidth(other)),
                constrainWidth(constraints, maxWidth(other)),
                constrainHeight(constraints, minHeight(other)),
                constrainHeight(constraints, maxHeight(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + minWidth(packed) + ", maxWidth=" + maxWidth(packed)
                + ", minHeight=" + minHeight(packed) + ", maxHeight=" + maxHeight(packed) + ")";
    }
}
