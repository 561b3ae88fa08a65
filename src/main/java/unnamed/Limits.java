package unnamed;

/** Limits of the shared dispatchers: the io dispatcher runs at most maxParallelism blocks at once (64, or the core count when higher). */
public final class Limits {
    public static final int maxParallelism = Math.max(64, Runtime.getRuntime().availableProcessors());

    private Limits() {
    }
}
