package unnamed;

/** Freeze statistics result: the statistics that were loaded (or simulated). */
public final class SnapshotResult {
    public FreezeStatsSnapshot snapshot;
}
