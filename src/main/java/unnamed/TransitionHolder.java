package unnamed;

/**
 * A value animation bound to a transition: the converter pair used to animate it and the state
 * holding the delegated animation that follows the transition's segments while it is seeked.
 */
public final class TransitionHolder {
    public TransitionState state;
    public ActionPair pair;
    public Holder current;
}
