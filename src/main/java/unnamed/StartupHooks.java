package unnamed;

/**
 * Holds the PowerKeeper-side startup state. BinderCallbackFactory kind 24 (the PowerKeeper start
 * hook) reads it; nothing in the program records one, so it stays null.
 */
public final class StartupHooks {
    public static volatile StartupState state;

    private StartupHooks() {
    }
}
