package unnamed;

/** A mutable long shared between a function and the lambdas it makes (kotlin's Ref.LongRef): d. */
public final class MutableLongRef {
    public long d;
}
