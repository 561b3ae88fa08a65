package unnamed;

/**
 * A modifier element made from an {@link ElementSpec} (ComposeSupport.wrapElement); two are equal
 * when their specs are.
 */
public final class SpecModifier extends BaseModifier {
    public ElementSpec spec;

    @Override
    public boolean equals(Object other) {
        return other instanceof SpecModifier && java.util.Objects.equals(((SpecModifier) other).spec, spec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(spec);
    }
}
