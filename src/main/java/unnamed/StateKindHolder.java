package unnamed;

/**
 * Holds the current {@link ProcessStates} of something that is idle or active. SimulationWorker
 * kind 5 reads it with getKind and gives a haptic tick when it is active.
 */
public final class StateKindHolder {
    public volatile ProcessStates kind = ProcessStates.IDLE;

    public ProcessStates getKind() {
        return this.kind;
    }
}
