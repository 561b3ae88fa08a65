package unnamed;

/** An enter transition, with its parts (a). */
public final class r50 {
    public final TransitionParts a;

    public r50(TransitionParts a) {
        this.a = a;
    }
}
