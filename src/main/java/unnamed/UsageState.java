package unnamed;

/** How a node's parent used it in its last measure: not at all, or not yet known. */
public enum UsageState {
    NotUsed
}
