package unnamed;

/** Defaults of the hash sets and maps: the metadata of a set that has no slots yet. */
public final class ScatterDefaults {
    /** One group word marked all empty, with its sentinel. */
    public static final long[] EMPTY_GROUPS = {0x8080808080808080L, -1L};

    private ScatterDefaults() {
    }
}
