package unnamed;

/** Constants of the lazy layouts. */
public final class LazyLayoutConstants {
    /** The default of a lazy layout's int options. */
    public static final int DEFAULT = 0;

    private LazyLayoutConstants() {
    }
}
