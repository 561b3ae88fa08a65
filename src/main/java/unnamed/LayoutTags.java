package unnamed;

/** Keys of node semantics properties. */
public enum LayoutTags {
    /** The node has input focus. */
    FOCUSED
}
