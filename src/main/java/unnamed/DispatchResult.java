package unnamed;

/** What a pointer node did with an event: CONSUMED it, or IGNORED it (also when none is there). */
public enum DispatchResult {
    CONSUMED,
    IGNORED
}
