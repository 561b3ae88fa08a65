package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import io.github.libxposed.api.XposedModuleInterface;
import io.github.libxposed.service.XposedService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import standin.RomClassLoader;

/**
 * LSPosed's part on the stand-ins, once per process as system_server starts once: loads the
 * module with a class loader that holds the ROM stand-ins (and tells the framework service where
 * it runs), then lets the ROM start its greezer.
 * The module's log is printed.
 */
final class SystemServerRun {
    static ClassLoader host;
    static Object greezer;
    static boolean powerKeeper;

    static synchronized Object greezer() throws Exception {
        if (greezer == null) {
            ShadowLog.stream = System.out;
            host = new RomClassLoader(SystemServerRun.class.getClassLoader());
            PowerHookModule module = new PowerHookModule();
            module.onSystemServerStarting(new XposedModuleInterface.SystemServerStartingParam(host));
            XposedService.moduleLoaded("system", module);
            greezer = host.loadClass("com.miui.server.greeze.GreezeManagerService")
                    .getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
        }
        return greezer;
    }

    /**
     * Once per process, after system_server: LSPosed's part in PowerKeeper, which loads the module
     * with the same class loader (it holds the PowerKeeper stand-ins) and the app's context.
     */
    static synchronized void powerKeeper() throws Exception {
        greezer();
        ShadowLog.stream = System.out;
        if (!powerKeeper) {
            powerKeeper = true;
            PowerHookModule module = new PowerHookModule();
            module.onPackageReady(new XposedModuleInterface.PackageReadyParam("com.miui.powerkeeper", host));
            XposedService.moduleLoaded("com.miui.powerkeeper", module);
        }
    }

    /** The ROM's freezeUids call on the started greezer; returns the uids it froze. */
    static Object freezeUids(int... uids) throws Exception {
        Object service = greezer();
        return service.getClass().getMethod("freezeUids", int[].class, long.class, int.class, String.class, boolean.class)
                .invoke(service, uids, 0L, 1, "test", false);
    }

    /** Installs an app package with the given uid in the test's package manager. */
    static void install(String packageName, int uid) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.uid = uid;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    private SystemServerRun() {
    }
}
