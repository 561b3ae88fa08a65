/*
 * A ValueSupplier2 whose behavior is chosen by kind. Each case reads the int in value and casts
 * target to a kind-specific type. Kinds 0 and 3 thaw a process by calling
 * AurogonHelper.updateFreezeState with false and may log the uid's freeze counts afterwards. Kinds
 * 1, 5 and the default write value into an int state, kind 5 also saves it to preferences, and
 * kind 2 passes it to a callback. Kind 4 returns an entry from a layout table; every other kind
 * returns Unit.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

public final class ProcessTask implements ValueSupplier2 {
    /**
     * Holds a pid for kinds 0 and 3, a table index for kind 4, and the int to store or deliver for
     * the other kinds.
     */
    public int value;
    public Object target;
    public final int kind;

    public ProcessTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ProcessInfo process = (ProcessInfo) this.target;
                int pid = this.value;
                int uid = process.uid;
                // The lock is held only while checking whether the pid is already in the uid's
                // pidFrozenMap. updateFreezeState runs after the unlock, so the check reflects the
                // state before the thaw.
                ReentrantLock stateLock = AurogonHelper.stateLock;
                stateLock.lock();
                boolean wasFrozen = false;
                try {
                    UidPidFreezeRecord record = (UidPidFreezeRecord) AurogonHelper.uidFreezeStates.get(uid);
                    if (record != null) {
                        ConcurrentHashMap pidFrozenMap = record.pidFrozenMap;
                        if (pidFrozenMap != null && pidFrozenMap.containsKey(pid)) {
                            wasFrozen = true;
                        }
                    }
                } finally {
                    stateLock.unlock();
                }
                // The thaw runs whether or not the pid was found, always with the fixed reason
                // "XMillet ProcessAdd".
                AurogonHelper.updateFreezeState(uid, pid, false, "XMillet ProcessAdd");
                // A log line is written only when the pid was absent from the frozen map before
                // the thaw.
                if (!wasFrozen) {
                    CountTriple snapshot = AurogonHelper.getFreezeSnapshot(uid);
                    // The snapshot's first and second values are printed as "first/second",
                    // followed by the third value, a map of details.
                    int intValue = ((Number) snapshot.first).intValue();
                    int intValue2 = ((Number) snapshot.second).intValue();
                    Map details = (Map) snapshot.third;
                    AppUtilKt.logInfoAlways("进程启动由于[XMillet ProcessAdd],解冻进程[" + process.processName + "],进程冻结情况:" + intValue + "/" + intValue2 + "," + details);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i2 = this.value;
                ((AnimationSpecHolder) this.target).setIntValue(i2);
                return Unit.INSTANCE;
            }
            case 2:
                ((IntCallback) this.target).onValue(this.value);
                return Unit.INSTANCE;
            case 3: {
                int pid = this.value;
                String reason = (String) this.target;
                int uid = AurogonHelper.getUidForPid(pid);
                // A non-positive uid, or a uid that isUidSkipped reports, ends the call with no
                // thaw and no log.
                if (uid > 0 && !AurogonHelper.isUidSkipped(uid)) {
                    Context context = AurogonHelper.getContext();
                    String processName = null;
                    if (context != null) {
                        try {
                            // "activity" is the Context.ACTIVITY_SERVICE name. Any other result
                            // leaves manager null, and the name lookup is skipped.
                            Object systemService = context.getSystemService("activity");
                            ActivityManager manager;
                            if (systemService instanceof ActivityManager) {
                                manager = (ActivityManager) systemService;
                            } else {
                                manager = null;
                            }
                            if (manager != null) {
                                // Scans the running processes and takes the name of the first
                                // entry whose pid matches.
                                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
                                if (runningAppProcesses != null) {
                                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                                        if (info.pid == pid) {
                                            processName = info.processName;
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                            // the process name is optional; the pid is used instead
                        }
                    }
                    // When no name was found, a label is built from "pid:" and the pid, so the log
                    // still identifies the process.
                    if (processName == null) {
                        processName = LogFormat.concat("pid:", pid);
                    }
                    // The thaw happens even when the name lookup failed or threw.
                    AurogonHelper.updateFreezeState(uid, pid, false, reason);
                    // Logging is suppressed for processes whose name starts with the WebView
                    // package prefix and for the reasons LAUNCH_MODE and IMMOBULUS.
                    if (!StringUtils.startsWith(processName, "com.google.android.webview", false) && !reason.equals("LAUNCH_MODE")
                            && !reason.equals("IMMOBULUS")) {
                        CountTriple snapshot = AurogonHelper.getFreezeSnapshot(uid);
                        int intValue = ((Number) snapshot.first).intValue();
                        int intValue2 = ((Number) snapshot.second).intValue();
                        Map details = (Map) snapshot.third;
                        AppUtilKt.logInfoAlways(LogFormat.newBuilder("thawProcess由于[", reason, "],解冻进程[", processName,
                                "],进程冻结情况:").append(intValue).append("/")
                                .append(intValue2).append(",").append(details).toString());
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SelectableInfo source = (SelectableInfo) this.target;
                int i3 = this.value;
                // Both layoutResult and value are read at call time; the result is whatever the
                // table holds at that index.
                return ((LayoutResult) source.layoutResult).table.get(i3);
            }
            case 5: {
                ColorSettings colorSettings = (ColorSettings) this.target;
                int i4 = this.value;
                ((MutableIntState) colorSettings.colorState).setIntValue(i4);
                ((SharedPreferences) colorSettings.preferences).edit().putInt("ui_key_color", i4).apply();
                return Unit.INSTANCE;
            }
            default:
                ((MutableIntState) this.target).setIntValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
