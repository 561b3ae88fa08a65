package unnamed;

/** The event loop of the current thread (kotlinx's ThreadLocalEventLoop): a() makes it on first use. */
public final class ThreadEventLoop {
    private static final ThreadLocal<UnconfinedEventLoop> LOOP = ThreadLocal.withInitial(UnconfinedEventLoop::new);

    private ThreadEventLoop() {
    }

    public static UnconfinedEventLoop a() {
        return LOOP.get();
    }
}
