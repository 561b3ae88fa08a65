package unnamed;

/** An exit transition, with its parts (a). */
public final class e60 {
    public final TransitionParts a;

    public e60(TransitionParts a) {
        this.a = a;
    }
}
