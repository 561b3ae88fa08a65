package unnamed;

import android.content.Context;

import io.github.libxposed.api.XposedModuleInterface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.RomClassLoader;

/**
 * LSPosed's part on the stand-ins, once per test run as system_server starts once: loads the
 * module with a class loader that holds the ROM stand-ins, then lets the ROM start its greezer.
 * The module's log is printed.
 */
final class SystemServerRun {
    static ClassLoader host;
    static Object greezer;

    static synchronized Object greezer() throws Exception {
        if (greezer == null) {
            ShadowLog.stream = System.out;
            host = new RomClassLoader(SystemServerRun.class.getClassLoader());
            new PowerHookModule().onSystemServerStarting(new XposedModuleInterface.SystemServerStartingParam(host));
            greezer = host.loadClass("com.miui.server.greeze.GreezeManagerService")
                    .getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
        }
        return greezer;
    }

    private SystemServerRun() {
    }
}
