package unnamed;

/** The layer block a child is placed with. */
public final class PlacementConfig {
    public ActionCallback callback;
}
