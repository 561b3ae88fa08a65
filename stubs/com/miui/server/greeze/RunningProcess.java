// Stand-in for the ROM's com.miui.server.greeze.RunningProcess, the process the freezer freezes;
// not the real class. Only the fields the module reads (AppRestrictTask label 5).
package com.miui.server.greeze;

public class RunningProcess {
    public int uid;
    public int pid;
    public String processName;

    public RunningProcess(int uid, int pid, String processName) {
        this.uid = uid;
        this.pid = pid;
        this.processName = processName;
    }
}
