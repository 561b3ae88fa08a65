package unnamed;

/** Install outcome of one hook entry in StatusRegistry. */
public enum EntryStatus {
    INSTALLED,
    FAILED,
    SKIPPED_UNSUPPORTED,
    SKIPPED_GATED
}
