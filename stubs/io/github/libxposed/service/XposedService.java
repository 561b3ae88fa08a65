// Stand-in for the LSPosed framework's libxposed service (io.github.libxposed.service): the
// framework's handle that a module's app is handed (XposedServiceHelper), with what the framework
// tells about itself, the module's scope and the module's remote preferences. LSPosed itself is not
// available here; a remote preferences group is the preferences file "remote_<group>" of this
// process, the file the libxposed API stand-in's XposedModule.getRemotePreferences reads in the
// module.
package io.github.libxposed.service;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class XposedService {
    /** Framework property bits: hooks in system_server, remote preferences and files, API protection. */
    public static final long PROP_CAP_SYSTEM = 1L;
    public static final long PROP_CAP_REMOTE = 2L;
    public static final long PROP_RT_API_PROTECTION = 4L;

    XposedService() {
    }

    public int getAPIVersion() {
        return 102;
    }

    public String getFrameworkName() {
        return "LSPosed";
    }

    public String getFrameworkVersion() {
        return "stand-in";
    }

    public long getFrameworkVersionCode() {
        return 1L;
    }

    public long getFrameworkProperties() {
        return PROP_CAP_SYSTEM | PROP_CAP_REMOTE;
    }

    /** The packages the module is enabled for: system_server ("android") and PowerKeeper. */
    public List<String> getScope() {
        return List.of("android", "com.miui.powerkeeper");
    }

    public SharedPreferences getRemotePreferences(String group) {
        return ActivityThread.currentApplication().getSharedPreferences("remote_" + group, Context.MODE_PRIVATE);
    }
}
