package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The thaw rules of the system_server hooks, called the way the ROM's greezer calls them. */
@RunWith(RobolectricTestRunner.class)
public class ThawRulesTest {

    @Test
    public void chargeAndBlockThawRulesKeepAppsFrozen() throws Exception {
        Object greezer = SystemServerRun.greezer();
        Application system = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10100, "com.example.chat");
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10200, "com.example.game");
        // isLog, disableCharge and blockThawSet are set; every other field is kept.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                true, false, false, false, false, false, false, false, false, false, false,
                null, null, null, Set.of("com.example.chat"), null, null, null, null, null,
                ~(1 | 1 << 3 | 1 << 17));
        Class<?> type = greezer.getClass();
        SystemServerRun.freezeUids(10100, 10200);

        type.getMethod("thawAll", String.class).invoke(greezer, "power connected");
        assertArrayEquals(new int[]{10100, 10200}, (int[]) type.getMethod("getFrozenUids", int.class).invoke(greezer, 0));

        for (int uid : new int[]{10100, 10200}) {
            type.getMethod("thawUid", int.class, int.class, String.class).invoke(greezer, uid, 1, "Alarm");
        }
        assertArrayEquals(new int[]{10100}, (int[]) type.getMethod("getFrozenUids", int.class).invoke(greezer, 0));
        assertEquals(List.of(), type.getMethod("thawUids", int[].class, int.class, String.class)
                .invoke(greezer, new int[]{10100}, 1, "power connected"));
    }
}
