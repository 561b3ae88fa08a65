package unnamed;

/** Freeze statistics result: statistics are switched off, so nothing was asked. */
public final class EmptyStats {
    public static final EmptyStats INSTANCE = new EmptyStats();

    private EmptyStats() {
    }

    @Override
    public String toString() {
        return "EmptyStats";
    }
}
