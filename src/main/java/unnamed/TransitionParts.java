package unnamed;

/** The parts of an enter (r50) or exit (ExitTransition) transition that a transform reads: its scale (d), or null. */
public final class TransitionParts {
    public final jq1 d;

    public TransitionParts(jq1 d) {
        this.d = d;
    }
}
