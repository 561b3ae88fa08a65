package unnamed;

/** An exit transition, with its parts (a). */
public final class ExitTransition {
    public final TransitionParts a;

    public ExitTransition(TransitionParts a) {
        this.a = a;
    }
}
