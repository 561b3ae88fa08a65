package unnamed;

/** State of one remote config scope as the module reports it (state codes 1 to 4). */
public enum ConfigState {
    UP_TO_DATE,
    STALE,
    RELOADING,
    FAILED
}
