package unnamed;

/** A mutable reference shared between a function and the lambdas it makes (kotlin's Ref.ObjectRef): e. */
public final class SharedObjectRef {
    public Object e;
}
