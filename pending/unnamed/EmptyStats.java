package unnamed;

/**
 * Freeze statistics result: the statistics are switched off (or the module has none yet), so
 * the page offers to switch them on.
 */
public final class EmptyStats {
    public static final EmptyStats INSTANCE = new EmptyStats();

    private EmptyStats() {
    }

    @Override
    public String toString() {
        return "EmptyStats";
    }
}
