package unnamed;

/** A packed text unit (see TextUnits) boxed as an object, as the text savers store it. */
public final class PackedUnit {
    /** The unit types, in the order of their packed type bits. */
    public static final BoundsType[] TYPES = BoundsType.values();

    public final long packedValue;

    public PackedUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static PackedUnit box(long packedValue) {
        return new PackedUnit(packedValue);
    }
}
