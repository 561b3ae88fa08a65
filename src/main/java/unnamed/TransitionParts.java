package unnamed;

/** The parts of an enter (EnterTransitionSpec) or exit (ExitTransition) transition that a transform reads: its scale (d), or null. */
public final class TransitionParts {
    public final ScaleTransitionPart d;

    public TransitionParts(ScaleTransitionPart d) {
        this.d = d;
    }
}
