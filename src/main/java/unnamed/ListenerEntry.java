package unnamed;

/**
 * A listener entry in the listener list of a pending future. TOMBSTONE takes the list's place once
 * the future has completed and released its listeners, so no entry can be added after that.
 */
public final class ListenerEntry {
    public static final ListenerEntry TOMBSTONE = new ListenerEntry();
}
