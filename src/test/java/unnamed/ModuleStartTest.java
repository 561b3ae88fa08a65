package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.github.libxposed.api.XposedModuleInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.RomClassLoader;

/**
 * LSPosed's part on the stand-ins: loads the module into system_server with a class loader that
 * holds the ROM stand-ins, then lets the ROM start its greezer service. The module's log is
 * printed (bootstrap phase, config self-check, hook install result).
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleStartTest {

    @Test
    public void systemServerStartPublishesTheServiceAndInstallsTheHooks() throws Exception {
        ShadowLog.stream = System.out;
        Application system = RuntimeEnvironment.getApplication();
        ClassLoader host = new RomClassLoader(getClass().getClassLoader());

        new PowerHookModule().onSystemServerStarting(new XposedModuleInterface.SystemServerStartingParam(host));
        assertNotNull(SystemBinderService.instance);
        assertEquals(0, StatusRegistry.INSTANCE.getFailedNames().size());

        Object greezer = host.loadClass("com.miui.server.greeze.GreezeManagerService")
                .getConstructor(Context.class).newInstance(system);
        assertSame(greezer, AurogonHelper.greezerService);
        Intent published = system.registerReceiver(null, new IntentFilter("XMillet-Binder"));
        assertSame(SystemBinderService.instance, published.getExtras().getBinder("system"));
    }
}
