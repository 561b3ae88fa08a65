package unnamed;

/**
 * Where a layout level sits: offsets (two floats packed in a long, x high, y low) convert to the
 * root's coordinates and between levels.
 */
public interface Coordinates {
    /** {@code offset}, given in this level's coordinates, in the root's coordinates. */
    long toRoot(long offset);

    /** {@code offset}, given in {@code source}'s coordinates, in this level's coordinates. */
    default long positionOf(Coordinates source, long offset) {
        return Flag.subtract(source.toRoot(offset), toRoot(0L));
    }
}
