package unnamed;

/**
 * The set of snapshot ids a {@link NodeBase} (a snapshot) treats as not visible to it. This
 * program's state is read directly, so only the empty set, {@link #high}, is ever used.
 */
public final class Priority {
    /** The empty set: every earlier snapshot is visible. */
    public static final Priority high = new Priority();

    private Priority() {
    }
}
