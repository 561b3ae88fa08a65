package unnamed;

/** What watches a dispatch (DispatchState's monitor); stop ends the watching. */
public interface DispatchMonitor {
    void stop();
}
