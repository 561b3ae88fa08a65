package unnamed;

/** A package name to act on (TaskCallable kind 0 opens it as a link). */
public final class PackageHolder {
    public final String packageName;

    public PackageHolder(String packageName) {
        this.packageName = packageName;
    }
}
