package unnamed;

/**
 * A one-axis alignment by bias: -1 puts the child at the start (or top), 0 in the middle, 1 at the
 * end (or bottom). It serves both axes; horizontally it is mirrored right to left.
 */
public final class VerticalBias implements HorizontalAlignment, VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public int align(int size, int space, LayoutDirection direction) {
        float b = direction == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1 + b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "VerticalBias(" + bias + ")";
    }
}
