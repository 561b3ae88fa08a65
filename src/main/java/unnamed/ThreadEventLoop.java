package unnamed;

/** The event loop of the current thread (kotlinx's ThreadLocalEventLoop): a() makes it on first use. */
public final class ThreadEventLoop {
    private static final ThreadLocal<w50> LOOP = ThreadLocal.withInitial(w50::new);

    private ThreadEventLoop() {
    }

    public static w50 a() {
        return LOOP.get();
    }
}
