package unnamed;

/** A mutable boolean shared between a function and the lambdas it makes (kotlin's Ref.BooleanRef): d. */
public final class MutableBooleanRef {
    public boolean d;
}
