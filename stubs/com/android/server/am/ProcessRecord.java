// Stand-in for the ROM's com.android.server.am.ProcessRecord; not the real class (android-all holds
// the AOSP one under this name, so this one is reached through standin.RomClassLoader). Only the
// fields the module reads: info, uid, userId, processName and mPid.
package com.android.server.am;

import android.content.pm.ApplicationInfo;

public class ProcessRecord {
    public ApplicationInfo info;
    public int uid;
    public int userId;
    public String processName;
    public int mPid;

    public ProcessRecord(ApplicationInfo info, String processName, int uid) {
        this.info = info;
        this.processName = processName;
        this.uid = uid;
        this.userId = uid / 100000;
    }
}
