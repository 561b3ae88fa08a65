package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.WorkSource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What may wake the device: wake locks of frozen apps and Doze's motion wake. */
@RunWith(RobolectricTestRunner.class)
public class WakeRulesTest {

    @Test
    public void frozenAppsGetNoWakeLockAndMotionDoesNotEndDoze() throws Exception {
        SystemServerRun.greezer();
        // isLog and disableMotionListener are set; every other field is kept.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                false, false, false, false, false, false, false, false, false, false, true,
                null, null, null, null, null, null, null, null, null, ~(1 | 1 << 13));
        SystemServerRun.freezeUids(10200);

        Class<?> power = SystemServerRun.host.loadClass("com.android.server.power.PowerManagerService");
        Object powerManager = power.getConstructor().newInstance();
        for (int uid : new int[]{10200, 10300}) {
            power.getMethod("acquireWakeLockInternal", IBinder.class, int.class, int.class, String.class, String.class,
                            WorkSource.class, String.class, int.class, int.class)
                    .invoke(powerManager, new Binder(), 0, 1, "sync", "com.example", null, null, uid, 1);
        }
        assertEquals(List.of("sync(10300)"), power.getField("mWakeLocks").get(powerManager));

        Class<?> idle = SystemServerRun.host.loadClass("com.android.server.DeviceIdleController");
        Object controller = idle.getConstructor().newInstance();
        idle.getField("mNotMoving").setBoolean(controller, true);
        idle.getMethod("motionLocked").invoke(controller);
        assertTrue(idle.getField("mNotMoving").getBoolean(controller));
    }
}
