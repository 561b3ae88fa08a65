// Stand-in for the LSPosed framework's libxposed service (io.github.libxposed.service): the
// framework's handle that a module's app is handed (XposedServiceHelper), with what the framework
// tells about itself, the module's scope and the module's remote preferences. LSPosed itself is not
// available here; a remote preferences group is the preferences file "remote_<group>" of this
// process, the file the libxposed API stand-in's XposedModule.getRemotePreferences reads in the
// module. The framework's user answers a scope request as userGrantsScope says; a granted request
// adds to the scope. Where LSPosed's part (the tests' SystemServerRun) loaded the module it reports
// moduleLoaded, and a hot reload of that scope runs XposedModule.hotReload on the generation there.
package io.github.libxposed.service;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import io.github.libxposed.api.XposedModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XposedService {
    /** Framework property bits: hooks in system_server, remote preferences and files, API protection. */
    public static final long PROP_CAP_SYSTEM = 1L;
    public static final long PROP_CAP_REMOTE = 2L;
    public static final long PROP_RT_API_PROTECTION = 4L;

    /**
     * The packages the module is enabled for, system_server ("system") and PowerKeeper, as the
     * framework's user ticked them in its manager (a test may untick one); a granted request adds.
     */
    public static final List<String> scope = new CopyOnWriteArrayList<>(List.of("system", "com.miui.powerkeeper"));
    /** How the framework's user answers a scope request: true grants it, false refuses it. */
    public static volatile boolean userGrantsScope = true;
    /** The version of the module's package installed; a test raises it as an update would. */
    public static volatile int moduleVersion = 1;

    private static final Map<String, Loaded> LOADED = new ConcurrentHashMap<>();

    /** The generation running in a scope's process, the module version it came from and when. */
    private static final class Loaded {
        final XposedModule module;
        final int version;
        final long at;

        Loaded(XposedModule module, int version) {
            this.module = module;
            this.version = version;
            this.at = System.currentTimeMillis();
        }
    }

    /** One scope's module state: its state code is 1 (up to date) or 2 (stale: an older version runs). */
    public static final class ScopeState {
        public final String name;
        public final int version;
        public final int loadedVersion;
        public final int state;
        public final long updatedAt;

        ScopeState(String name, int version, int loadedVersion, int state, long updatedAt) {
            this.name = name;
            this.version = version;
            this.loadedVersion = loadedVersion;
            this.state = state;
            this.updatedAt = updatedAt;
        }
    }

    /** What a hot reload came to: 0 succeeded, 1 failed, 2 unsupported, 3 in progress, 4 process died. */
    public static final class HotReloadReply {
        public final int status;
        public final String message;

        HotReloadReply(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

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

    public List<String> getScope() {
        return List.copyOf(scope);
    }

    /**
     * Asks the framework's user for packages; the answer goes to callback (an
     * IXposedScopeCallback): code 2 with the granted packages, or code 3 with the reason of a
     * refusal (none given by the user).
     */
    public void requestScope(List<String> packages, IBinder callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("io.github.libxposed.service.IXposedScopeCallback");
            if (userGrantsScope) {
                for (String name : packages) {
                    if (!scope.contains(name)) {
                        scope.add(name);
                    }
                }
                data.writeStringList(packages);
                callback.transact(2, data, null, IBinder.FLAG_ONEWAY);
            } else {
                data.writeString("");
                callback.transact(3, data, null, IBinder.FLAG_ONEWAY);
            }
        } finally {
            data.recycle();
        }
    }

    /** LSPosed's part loaded module into the process of scopeName, from the installed version. */
    public static void moduleLoaded(String scopeName, XposedModule module) {
        LOADED.put(scopeName, new Loaded(module, moduleVersion));
    }

    /** The state of each scope the module was loaded in. */
    public List<ScopeState> getScopeStates() {
        List<ScopeState> states = new ArrayList<>();
        LOADED.forEach((name, loaded) -> states.add(new ScopeState(name, moduleVersion, loaded.version,
                loaded.version < moduleVersion ? 2 : 1, loaded.at)));
        return states;
    }

    /**
     * Reloads the module in the process of scopeName: a new generation of the running module's
     * class takes over through XposedModule.hotReload (LSPosed's part), from the installed version.
     */
    public HotReloadReply hotReload(String scopeName) {
        Loaded running = LOADED.get(scopeName);
        if (running == null) {
            return new HotReloadReply(4, "module not running in " + scopeName);
        }
        XposedModule next;
        try {
            next = running.module.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new HotReloadReply(1, e.toString());
        }
        if (!XposedModule.hotReload(running.module, next)) {
            return new HotReloadReply(1, "the module refused the reload");
        }
        LOADED.put(scopeName, new Loaded(next, moduleVersion));
        return new HotReloadReply(0, null);
    }

    public SharedPreferences getRemotePreferences(String group) {
        return ActivityThread.currentApplication().getSharedPreferences("remote_" + group, Context.MODE_PRIVATE);
    }
}
