package unnamed;

/**
 * The state of one hook target at a moment: the process it lives in, its state (an enum constant,
 * shown by name) and the version code of the code that was loaded into it.
 * ActionDispatcher2 kind 3 formats it as "process:STATE(vN)".
 */
public final class HookTargetSnapshot {
    public final String processName;
    public final Enum<?> state;
    public final long loadedVersionCode;

    public HookTargetSnapshot(String processName, Enum<?> state, long loadedVersionCode) {
        this.processName = processName;
        this.state = state;
        this.loadedVersionCode = loadedVersionCode;
    }
}
