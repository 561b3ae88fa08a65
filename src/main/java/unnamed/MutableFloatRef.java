package unnamed;

/** A mutable float shared between a function and the lambdas it makes (kotlin's Ref.FloatRef): d. */
public final class MutableFloatRef {
    public float d;
}
