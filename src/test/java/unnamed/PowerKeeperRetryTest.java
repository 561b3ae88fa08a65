package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import io.github.libxposed.api.XposedModuleInterface;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** PowerKeeper starting before system_server has published its binder registers on a later retry. */
@RunWith(RobolectricTestRunner.class)
public class PowerKeeperRetryTest {

    @Test
    public void powerKeeperRegistersOnceSystemServerIsUp() throws Exception {
        ShadowLog.stream = System.out;
        // The PowerKeeper stand-ins are plain classes of this loader.
        new PowerHookModule().onPackageReady(new XposedModuleInterface.PackageReadyParam("com.miui.powerkeeper",
                getClass().getClassLoader()));
        assertNull(SystemBinderService.registrations.get("PowerKeeper"));

        SystemServerRun.greezer();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(SystemBinderManager.powerKeeperClient, SystemBinderService.registrations.get("PowerKeeper").binder);
    }
}
