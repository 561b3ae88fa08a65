package unnamed;

/** What a traversal of descendants does after a visit (besides true: go on, false: stop). */
public enum TraversalResult {
    SkipSubtreeAndContinueTraversal
}
