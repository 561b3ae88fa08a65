package unnamed;

/**
 * The converter of offsets (a PackedOffset: x and y as float bits in one long) to two-component
 * vectors and back, and the visibility threshold of offset animations: half a pixel each way.
 */
public final class OffsetConverters {
    public static final ActionPair CONVERTER = Converters.pair(
        value -> {
            long packed = ((PackedOffset) value).packed;
            return new AnimationVector2D(PackedOffset.x(packed), PackedOffset.y(packed));
        },
        vector -> PackedOffset.box(PackedOffset.pack(((VectorValue) vector).get(0), ((VectorValue) vector).get(1))));

    public static final long VISIBILITY_THRESHOLD = PackedOffset.pack(0.5f, 0.5f);

    private OffsetConverters() {
    }
}
