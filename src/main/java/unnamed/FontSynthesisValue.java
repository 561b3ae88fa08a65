package unnamed;

/**
 * Which missing faces may be faked from another face: 0 none, 1 weight only, 2 style only,
 * 65535 all.
 */
public final class FontSynthesisValue {
    public final int value;

    private FontSynthesisValue(int value) {
        this.value = value;
    }

    public static FontSynthesisValue box(int value) {
        return new FontSynthesisValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesisValue && ((FontSynthesisValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
