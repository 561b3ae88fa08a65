package unnamed;

/** A pending entry told apart by its id (InstalledAppsLoader adds one to a list unless its id is there). */
public final class PendingItem {
    public final long id;

    public PendingItem(long id) {
        this.id = id;
    }
}
