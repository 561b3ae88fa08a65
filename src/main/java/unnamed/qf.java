package unnamed;

/**
 * The argument of HookDispatcher2 kinds 18 (passed to eg.M) and 19 (o1 called on it). Neither
 * kind is built in this tree, and what o1 does cannot be told from the callers, so it fails
 * loudly instead of guessing.
 */
public final class qf {
    public void o1() {
        throw new UnsupportedOperationException("qf.o1: its behaviour is not known");
    }
}
