package unnamed;

/**
 * An animation whose frames TaggedLambda kind 15 evaluates with a spec. How a frame is evaluated
 * is not in this tree (kind 15 is never built), so evaluate fails loudly instead of guessing.
 */
public final class Animation {
    private Animation() {
    }

    /** The animation's value under spec; the last argument is the caller's mask of defaulted parameters. */
    public static Object evaluate(Animation animation, Object spec, Object unused, int defaults) {
        throw new UnsupportedOperationException("Animation.evaluate: the evaluation is not known");
    }
}
