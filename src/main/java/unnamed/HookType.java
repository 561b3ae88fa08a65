package unnamed;

/** Which callbacks of a HookParams entry HookDispatcher runs; HookDispatcher dispatches on the ordinal. */
public enum HookType {
    BEFORE,
    AFTER,
    BEFORE_AND_AFTER,
    REPLACE
}
