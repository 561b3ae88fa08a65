package unnamed;

/**
 * How content leaves in an animated visibility (the exit transition): the parts in state. Parts are
 * combined with plus (or then), the left part winning where both have one.
 */
public final class SizeAnimationSpec {
    public final SpecConfig state;

    public SizeAnimationSpec(SpecConfig state) {
        this.state = state;
    }

    public SizeAnimationSpec plus(SizeAnimationSpec other) {
        return new SizeAnimationSpec(state.merge(other.state));
    }

    public SizeAnimationSpec then(SizeAnimationSpec other) {
        return plus(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeAnimationSpec && state.equals(((SizeAnimationSpec) other).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
