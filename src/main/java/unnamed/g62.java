package unnamed;

/** The event loop of the current thread (kotlinx's ThreadLocalEventLoop): a() makes it on first use. */
public final class g62 {
    private static final ThreadLocal<w50> LOOP = ThreadLocal.withInitial(w50::new);

    private g62() {
    }

    public static w50 a() {
        return LOOP.get();
    }
}
