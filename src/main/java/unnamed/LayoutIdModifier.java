package unnamed;

/** Parent data naming a child ("anchor", "badge") for a layout that places children by id. */
public final class LayoutIdModifier extends BaseModifier {
    public final Object layoutId;

    public LayoutIdModifier(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutIdModifier && java.util.Objects.equals(((LayoutIdModifier) other).layoutId, layoutId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(layoutId);
    }
}
