package unnamed;

/** Counts the pieces of work still pending (an AtomicCounter). */
public final class PendingCounter {
    public final Object counter = new AtomicCounter();
}
