package unnamed;

/** Outcome of a libxposed hot-reload request, by its status code 0 to 4. */
public enum HotReloadStatus {
    SUCCEEDED,
    FAILED,
    UNSUPPORTED,
    IN_PROGRESS,
    PROCESS_DIED
}
