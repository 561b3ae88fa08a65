/*
 * A transform origin stored as one packed long; Center packs 0.5 and 0.5 through
 * SpringDefaults.packFloats. Equality, hashing and the text form all use only packedValue, and the
 * static helpers work on raw packed longs without building an object.
 */
package unnamed;

public final class TransformOrigin {

    public static final int Flags;

    public static final long Center;

    /**
     * Set by fromPackedValue after construction; the no-argument constructor leaves it 0.
     */
    public long packedValue;

    static {
        Flags = 0;
        Center = SpringDefaults.packFloats(0.5f, 0.5f);
    }

    public static final TransformOrigin fromPackedValue(long packedValue) {
        TransformOrigin origin = new TransformOrigin();
        origin.packedValue = packedValue;
        return origin;
    }

    public static final boolean packedEquals(long v0, long v1) {
        return v0 == v1;
    }

    public static String formatPacked(long v0) {
        return "TransformOrigin(packedValue=" + v0 + ')';
    }

    @Override
    public final boolean equals(Object other) {
        long tmp0_subject = packedValue;
        return other instanceof TransformOrigin
                ? tmp0_subject == ((TransformOrigin) other).packedValue
                : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(packedValue);
    }
}
