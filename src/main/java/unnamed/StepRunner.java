package unnamed;

/** The next step to run (TaskCallable kind 27). */
public interface StepRunner {
    void run();
}
