package unnamed;

/**
 * Freezer state of one process in the system service's process snapshot: frozen through the
 * cgroup v2 freezer, through the cgroup v1 freezer, stopped by SIGSTOP, or not known to be
 * frozen.
 */
public enum ProcessState {
    FROZEN_V2,
    FROZEN_V1,
    SIGSTOP,
    UNKNOWN
}
