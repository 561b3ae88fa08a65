package unnamed;

/**
 * defaultMode is fixed to Dispatchers2.DEFAULT once, at class initialization.
 */
public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
    public static final Dispatchers2 defaultMode;

    static {
        defaultMode = Dispatchers2.DEFAULT;
    }
}
