package unnamed;

/**
 * How content appears in an animated visibility (the enter transition): the parts in state. Parts are
 * combined with plus (or then), the left part winning where both have one.
 */
public final class ColorAnimationSpec {
    public final SpecConfig state;

    public ColorAnimationSpec(SpecConfig state) {
        this.state = state;
    }

    public ColorAnimationSpec plus(ColorAnimationSpec other) {
        return new ColorAnimationSpec(state.merge(other.state));
    }

    public ColorAnimationSpec then(ColorAnimationSpec other) {
        return plus(other);
    }

    public ColorAnimationSpec create(ColorAnimationSpec other) {
        return plus(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorAnimationSpec && state.equals(((ColorAnimationSpec) other).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
