package unnamed;

/** A pending entry told apart by its id (InstalledAppsLoader adds one to a list unless its id is there). */
public final class PendingEvent {
    public final long id;

    public PendingEvent(long id) {
        this.id = id;
    }
}
