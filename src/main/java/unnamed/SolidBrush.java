package unnamed;

/** A brush that paints one packed colour (see {@link ColorValue}). */
public final class SolidBrush implements Brush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidBrush(value=" + ColorValues.format(value) + ")";
    }
}
