// Stand-in for the ROM's com.miui.server.greeze.AurogonAppInfo, an entry of Aurogon's target list;
// not the real class. Only the constructor and fields the module uses.
package com.miui.server.greeze;

public class AurogonAppInfo {
    public int mUid;
    public String mPackageName;
    public boolean hasIcon;
    public boolean isSystemApp;

    public AurogonAppInfo(int uid, String packageName) {
        mUid = uid;
        mPackageName = packageName;
    }
}
