package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A hot reload in system_server, and one whose saved state is lost. */
@RunWith(RobolectricTestRunner.class)
public class SystemServerHotReloadTest {

    @Test
    public void reloadReinstallsBeforeUnhookingAndKeepsTheAppsBinderWhileALostStateOnlyUnhooks() throws Exception {
        SystemServerRun.greezer();
        SystemServerRun.install("com.example.chat", 10100);
        // The app registers its binder over code 1.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
        data.writeStrongBinder(new Binder());
        data.writeString("XMillet");
        data.setDataPosition(0);
        SystemBinderService.instance.transact(1, data, null, 0);

        PowerHookModule next = new PowerHookModule();
        assertTrue(XposedModule.hotReload(ModuleHolder.module, next));
        assertSame(next, ModuleHolder.module);
        assertTrue(SystemBinderService.registrations.containsKey("XMillet"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
                "XMillet 热重载：按 system_server 无空窗重装完成（旧句柄 28 个，清理过时句柄 28 个）")));
        // Whitelisting is set after the reload, which reloads the settings; the new hooks apply it.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false,
                Set.of("com.example.chat"), null, null, null, null, null, null, null, null, ~(1 << 14));
        assertEquals(List.of(), SystemServerRun.freezeUids(10100));

        new PowerHookModule().onHotReloaded(new XposedModuleInterface.HotReloadedParam(null,
                new ArrayList<>(HookInstaller.installedHooks)));
        assertEquals(List.of(10100), SystemServerRun.freezeUids(10100));
    }
}
