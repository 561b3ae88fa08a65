package unnamed;

/** One hook entry of StatusRegistry: its id, its label, how its install ended and why. */
public final class StatusEntry {
    public String name;
    public String label;
    public EntryStatus status;
    public String detail;
}
