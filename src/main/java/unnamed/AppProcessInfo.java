package unnamed;

import android.content.pm.ApplicationInfo;
import java.util.List;
import java.util.Set;

/**
 * One app of the process list (InstalledAppsLoader kind 3): the running processes of one package
 * under one uid, grouped, with their summed memory and freezer states. AppListLoader case 1 adds
 * the running dual apps among them to the app list.
 */
public final class AppProcessInfo {
    public String label;
    public String packageName;
    public int uid;
    /** Pids of the grouped processes (Integer). */
    public List pids;
    /** At least one process is in a known freezer state or in state "D". */
    public boolean active;
    /** The known ProcessState values of the processes. */
    public Set states;
    public int processCount;
    public int activeProcessCount;
    /** The summed memory of the processes. */
    public long memorySize;
    public String memoryText;
    /** The uid is in RuntimeStatus.frozenUids. */
    public boolean marked;
    /** The uid lies in the dual-app user 999. */
    public boolean dualApp;
    public ApplicationInfo applicationInfo;
}
