package unnamed;

/** A call with no argument that yields a value: a deferred body, a click action, a proceed. */
public interface ValueSupplier2 {
    Object invoke();
}
