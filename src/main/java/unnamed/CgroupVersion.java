package unnamed;

/** Kernel freezer the system service reports: cgroup v1, cgroup v2, or none. */
public enum CgroupVersion {
    CGROUP_V1("V1"),
    CGROUP_V2("V2"),
    NONE("NONE");

    /** The text of the binder reply, also shown in the diagnostic report. */
    public final String version;

    CgroupVersion(String version) {
        this.version = version;
    }
}
