package unnamed;

/**
 * One part of an enter or exit transition: the value the part starts from (enter) or ends at
 * (exit), such as an alpha, a scale or an offset function, and the spec it animates with (null for
 * the default spring).
 */
public final class SpecWrapper {
    public final Object value;
    public final Object spec;

    public SpecWrapper(Object value, Object spec) {
        this.value = value;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpecWrapper && java.util.Objects.equals(value, ((SpecWrapper) other).value) && java.util.Objects.equals(spec, ((SpecWrapper) other).spec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, spec);
    }
}
