package unnamed;

/** The state a {@link StateKindHolder} is in: idle, or active (SimulationWorker kind 5 checks it). */
public enum ProcessStates {
    IDLE,
    ACTIVE
}
