package unnamed;

/**
 * The controller a ControllerLauncher hands to its actions and bindings; it is also the sink side
 * of the paired jobs that InstalledAppsLoader kind 1 starts.
 */
public interface ControllerHolder extends JobSink {
}
