package unnamed;

/** The framework status last fetched (see RemoteSettingsSync.fetchStatus), kept with its time. */
public final class StatusCache {
    public FrameworkStatus status;
    public long fetchedAt;
}
