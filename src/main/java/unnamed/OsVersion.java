package unnamed;

/** The HyperOS major version (see SystemPropertyUtil.getOsVersion). */
public enum OsVersion {
    OS1,
    OS2,
    OS3
}
