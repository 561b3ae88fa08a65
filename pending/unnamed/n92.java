package unnamed;

/**
 * The animated value of one property of a transition (the obfuscated build's transition animation
 * state). This runtime's transitions rest on their target at once (see {@link TransitionState}),
 * so a new target or a seek shows the target value at once; the specs say how it would move.
 */
public final class n92 {
    /** The value shown now; reading it in a composition recomposes on change. */
    public final MutableState k;

    public n92(Object initialValue) {
        this.k = (MutableState) RuntimeUtils.stateOf(initialValue);
    }

    /** While the transition is seeked: the value between initial and target, here the target. */
    public void g(Object initialValue, Object targetValue, AnimSpec spec) {
        k.setValue(targetValue);
    }

    /**
     * A new target of the segment with its spec; target and targetSpec are a target and spec given
     * directly, which this runtime does not animate either.
     */
    public void h(Object targetValue, AnimSpec spec, Object target, AnimSpec targetSpec) {
        k.setValue(targetValue);
    }
}
