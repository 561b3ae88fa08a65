package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The freeze rules of the system_server hooks, called the way the ROM's greezer calls them. */
@RunWith(RobolectricTestRunner.class)
public class FreezeRulesTest {

    @Test
    public void whitelistedUidsAreLeftOutOfAFreeze() throws Exception {
        Object greezer = SystemServerRun.greezer();
        Application system = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10100, "com.example.chat");
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10200, "com.example.game");
        // Every field but isLog and whiteAppSet is kept from the loaded settings.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                false, false, false, false, false, false, false, false, false, false, false,
                Set.of("com.example.chat"), null, null, null, null, null, null, null, null, ~(1 << 14) & ~1);

        Object frozen = greezer.getClass()
                .getMethod("freezeUids", int[].class, long.class, int.class, String.class, boolean.class)
                .invoke(greezer, new int[]{10100, 10200}, 0L, 1, "test", false);
        assertEquals(List.of(10200), frozen);
    }
}
