package unnamed;

/**
 * The animation of one value along a transition (Kotlin callers name it TransitionSeeker): the
 * value state k, and the segment it runs on (initial value, target value, spec).
 *
 * The transitions of this runtime (TransitionState) keep no play time: a new target ends the
 * segment at once and the transition rests on it. So the value here follows the same rule and
 * rests on the segment's target as soon as the segment is given, whether it is seeked (update) or
 * animated to (animateTo).
 */
public final class TransitionValueAnimation {
    /** The value shown now; reads are observed by compositions. */
    public final MutableState<Object> k;
    public Object initialValue;
    public Object targetValue;
    /** The spec of the current segment; null until a segment is given. */
    public AnimSpec spec;

    public TransitionValueAnimation(Object initialValue) {
        this.initialValue = initialValue;
        this.targetValue = initialValue;
        this.k = new MutableState<>(initialValue);
    }

    /**
     * While the transition is seeked: the segment runs from initial to target under spec. The
     * segment is over at once (no play time), so the value rests on target.
     */
    public void update(Object initial, Object target, AnimSpec spec) {
        this.initialValue = initial;
        this.targetValue = target;
        this.spec = spec;
        k.setValue(target);
    }

    /** update under the name SeekTransition calls it by. */
    public void seekTo(Object initial, Object target, AnimSpec spec) {
        update(initial, target, spec);
    }

    /** update under its short name (DelegatedState). */
    public void g(Object initial, Object target, FiniteAnimSpec spec) {
        update(initial, target, spec);
    }

    /**
     * Not seeked: a new segment from the value shown now to target under spec; the value rests on
     * target. The third and fourth arguments (an explicit target and its spec; both callers pass
     * null or pass them on unchanged) are not used: with no play time, only the segment's target
     * decides where the value rests.
     */
    public void animateTo(Object target, AnimSpec spec, Object explicitTarget, Object explicitSpec) {
        if (!java.util.Objects.equals(target, targetValue)) {
            this.initialValue = k.getValue();
        }
        this.targetValue = target;
        this.spec = spec;
        k.setValue(target);
    }

    /** animateTo under its short name (DelegatedState). */
    public void h(Object target, FiniteAnimSpec spec, Object explicitTarget, Object explicitSpec) {
        animateTo(target, spec, explicitTarget, explicitSpec);
    }
}
