package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A force-freeze list saved by the app reaches system_server, which freezes its apps. */
@RunWith(RobolectricTestRunner.class)
public class ForceFreezeTest {

    @Test
    public void aSavedForceFreezeListIsFrozen() throws Exception {
        Object greezer = SystemServerRun.greezer();
        SystemServerRun.install("com.example.game", 10200);
        // What the app's settings push leaves in the module's remote preferences, then code 4.
        ModuleHolder.module.getRemotePreferences("Settings").edit()
                .putStringSet("forceFreezeSet", Set.of("com.example.game")).commit();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
        data.writeString("forceFreezeSet");
        data.setDataPosition(0);
        SystemBinderService.instance.transact(4, data, null, 0);

        Shadows.shadowOf(SystemBinderService.workerHandler.getLooper()).idleFor(Duration.ofSeconds(1));
        for (int wait = 0; wait < 50 && FreezeController.forceFreezeRunning.get(); wait++) {
            Thread.sleep(100);
        }
        assertTrue((Boolean) greezer.getClass().getMethod("isUidFrozen", int.class).invoke(greezer, 10200));
    }
}
