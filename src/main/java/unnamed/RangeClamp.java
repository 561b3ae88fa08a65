package unnamed;

public final class RangeClamp {
    public int firstBound;
    public int secondBound;

    /**
     * Always returns i unchanged. jm0.J runs only when i lies within 0..firstBound.
     */
    public int clampFirst(final int i) {
        if (i >= 0) {
            if (i <= this.firstBound) {
                jm0.J(i, this.secondBound, i);
            }
        }

        return i;
    }

    /**
     * Same as clampFirst, with the bounds swapped.
     */
    public int clampSecond(final int i) {
        if (i >= 0 && i <= this.secondBound) {
            jm0.K(i, this.firstBound, i);
        }

        return i;
    }

    public RangeClamp(int firstBound, int secondBound) {
        this.firstBound = firstBound;
        this.secondBound = secondBound;
    }

    public RangeClamp() {
    }

    /** clampFirst under its short name: the offset in the original text mapped into the shown text. */
    public int a(final int i) {
        return clampFirst(i);
    }
}
