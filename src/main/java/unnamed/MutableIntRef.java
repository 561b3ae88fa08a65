package unnamed;

/** A mutable int shared between a function and the lambdas it makes (kotlin's Ref.IntRef): d. */
public final class MutableIntRef {
    public int d;
}
