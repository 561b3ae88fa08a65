package unnamed;

/** A group of apps shown together in the recent-events list, found there by its key. */
public final class AppGroup {
    public final Object key;

    public AppGroup(Object key) {
        this.key = key;
    }
}
