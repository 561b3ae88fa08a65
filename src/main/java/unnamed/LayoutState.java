package unnamed;

/** What a node's layout is doing. */
public enum LayoutState {
    Idle,
    Measuring
}
