package unnamed;

/** The state of the PowerKeeper-side startup, as StartupHooks keeps it. */
public final class StartupState {
}
