package unnamed;

/**
 * What the statistics summary's figures open when tapped (SwitchLambda kind 5 with
 * StatsClickLambda): the background wakeups, the intercepted wakeups and the tombstone time. A
 * null action makes its figure do nothing.
 */
public final class StatsActions {
    public final ValueSupplier2 showWakeups;
    public final ValueSupplier2 showIntercepts;
    public final ValueSupplier2 showTombstones;

    public StatsActions(ValueSupplier2 showWakeups, ValueSupplier2 showIntercepts, ValueSupplier2 showTombstones) {
        this.showWakeups = showWakeups;
        this.showIntercepts = showIntercepts;
        this.showTombstones = showTombstones;
    }
}
