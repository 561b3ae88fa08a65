package unnamed;

/**
 * An animation of a transition made on demand (the obfuscated build's DeferredAnimation): the
 * values it animates follow the segments of its transition, c.
 */
public final class DeferredTransitionAnimation {
    /** The transition whose segments the animated values follow. */
    public final TransitionState c;

    public DeferredTransitionAnimation(TransitionState transition) {
        this.c = transition;
    }
}
