package unnamed;

/** The shared empty scatter set (a) of the obfuscated build. */
public final class EmptyScatterSet {
    private EmptyScatterSet() {
    }

    public static final ScatterHashSet a = new ScatterHashSet();
}
