package unnamed;

/**
 * Runs a plan: SimulationWorker's default kind sets {@link #plan} and then calls start, which runs
 * it; a start without a plan fails.
 */
public final class SimulationState {
    public SimulationPlan plan;

    public void start() {
        SimulationPlan plan = this.plan;
        if (plan == null) {
            throw new IllegalStateException("SimulationState started without a plan");
        }
        plan.run();
    }
}
