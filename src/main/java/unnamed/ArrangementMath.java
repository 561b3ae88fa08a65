package unnamed;

/**
 * Positions of children along one axis, as the arrangements compute them. sizes are the
 * children's sizes in order, out receives each child's start position. reverse places the
 * children from the far end (a right-to-left row), so the first child ends up last.
 */
public final class ArrangementMath {
    private ArrangementMath() {
    }

    /** The children packed together in the middle of totalSize. */
    public static void placeCenter(int totalSize, int[] sizes, int[] out, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            for (int i = 0; i < sizes.length; i++) {
                out[i] = Math.round(current);
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                out[i] = Math.round(current);
                current += sizes[i];
            }
        }
    }

    /** First child at the start, last at the end, the free space shared equally between them. */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] out, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = sizes.length > 1 ? (totalSize - consumed) / (float) (sizes.length - 1) : 0.0F;
        float current = 0.0F;
        if (!reverse) {
            for (int i = 0; i < sizes.length; i++) {
                out[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                out[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }
    }
}
