package unnamed;

/** An enter transition, with its parts (a). */
public final class EnterTransitionSpec {
    public final TransitionParts a;

    public EnterTransitionSpec(TransitionParts a) {
        this.a = a;
    }
}
