package unnamed;

/**
 * Arrangements under the obfuscated build's names: i packs a row's children at the start, k a
 * column's at the top, and H(space) packs them with space dp between them.
 */
public final class iy0 {
    private iy0() {
    }

    public static final SpacedArrangement i = Arrangements.Start;
    public static final SpacedArrangement k = Arrangements.Top;

    public static SpacedArrangement H(float space) {
        return Arrangements.spacedBy(space);
    }

    /** The marker a dispatched continuation holds while its reusable cancellable continuation is claimed. */
    public static final Object C = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    /** The marker of a dispatched continuation that holds no state to resume with (UNDEFINED). */
    public static final Object B = new Object() {
        @Override
        public String toString() {
            return "UNDEFINED";
        }
    };

    /** value rounded to the nearest int (halves up); NaN cannot be rounded. */
    public static int D(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
