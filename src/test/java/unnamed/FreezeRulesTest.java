package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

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
    public void whitelistedAndInputMethodUidsAreLeftOutOfAFreeze() throws Exception {
        Object greezer = SystemServerRun.greezer();
        Application system = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10100, "com.example.chat");
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10200, "com.example.game");
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10300, "com.example.ime");
        Settings.Secure.putString(system.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.ime/.Ime");
        // Every field but isLog and whiteAppSet is kept from the loaded settings.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                false, false, false, false, false, false, false, false, false, false, false,
                Set.of("com.example.chat"), null, null, null, null, null, null, null, null, ~(1 << 14) & ~1);

        assertEquals(List.of(10200), SystemServerRun.freezeUids(10100, 10200, 10300));

        // The ROM's own pre-freeze check answers no for the protected apps.
        Object immobulus = greezer.getClass().getField("mImmobulusMode").get(greezer);
        Class<?> appInfo = SystemServerRun.host.loadClass("com.miui.server.greeze.AurogonAppInfo");
        for (Object[] app : new Object[][]{{10300, "com.example.ime", false}, {10200, "com.example.game", true}}) {
            assertEquals(app[2], immobulus.getClass().getMethod("checkAppStatusForFreeze", appInfo)
                    .invoke(immobulus, appInfo.getConstructor(int.class, String.class).newInstance(app[0], app[1])));
        }
    }
}
