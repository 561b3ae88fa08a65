package unnamed;

/**
 * What a ControllerLauncher works on: it runs the controller's actions (execute) and is the
 * source side of the paired jobs that InstalledAppsLoader kind 1 starts.
 */
public interface Repository extends JobSource {
    /** Runs action; returns its result. */
    Object execute(Object action);
}
