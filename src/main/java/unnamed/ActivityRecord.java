package unnamed;

/** An activity named by its package and class (SwitchInvokable1 kind 13 formats "package:class"). */
public final class ActivityRecord {
    public final String packageName;
    public final String className;

    public ActivityRecord(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }
}
