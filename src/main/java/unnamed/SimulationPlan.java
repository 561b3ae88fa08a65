package unnamed;

/** What a {@link SimulationState} runs when it starts. */
public interface SimulationPlan {
    void run();
}
