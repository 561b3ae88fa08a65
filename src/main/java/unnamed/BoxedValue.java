package unnamed;

/** An object holding one value, so a value can be passed where an object is expected. */
public final class BoxedValue {
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }

    public static BoxedValue box(Object value) {
        return new BoxedValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedValue && java.util.Objects.equals(this.value, ((BoxedValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "BoxedValue(" + this.value + ")";
    }
}
