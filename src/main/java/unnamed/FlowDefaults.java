/*
 * Holds one int, read once at class load from a named coroutine flow setting.
 */
package unnamed;

public abstract class FlowDefaults {

    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) fz0.c0("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);

    }

}
