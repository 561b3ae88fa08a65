package unnamed;

/**
 * One scope's state as the framework service reports it: the scope name, the module version
 * installed and the one loaded there, the state code (1 up to date, 2 stale, 3 reloading, 4
 * failed) and when it last changed.
 */
public final class ScopeStateEntry {
    public final String name;
    public final int version;
    public final int loadedVersion;
    public final int stateCode;
    public final long updatedAt;

    public ScopeStateEntry(String name, int version, int loadedVersion, int stateCode, long updatedAt) {
        this.name = name;
        this.version = version;
        this.loadedVersion = loadedVersion;
        this.stateCode = stateCode;
        this.updatedAt = updatedAt;
    }
}
