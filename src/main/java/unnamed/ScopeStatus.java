package unnamed;

/** One scope's state as the app shows it (built from a ScopeStateEntry). */
public final class ScopeStatus {
    public String name;
    public int version;
    public int loadedVersion;
    public ConfigState state;
    public long updatedAt;
}
