/*
 * Provides a shared instance and an empty composition local map as the default mode.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
    public static final CompositionLocalMap defaultMode;

    static {
        defaultMode = CompositionLocalMap.EMPTY;
    }
}
