package unnamed;

/** Makes the outline paths of RectElement. */
public final class CacheFactory {
    private CacheFactory() {
    }

    /** A new, empty path. */
    public static CacheNode create() {
        return new CacheNode();
    }
}
