package unnamed;

/** Tracks the interactions of an element: its pressed and focused flags. */
public final class InteractionTracker {
    public final StateFlags flags = new StateFlags();
}
