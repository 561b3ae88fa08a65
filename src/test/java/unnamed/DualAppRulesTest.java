package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dual apps (user 999) are handled by the ROM's freezer only under freezeDualApp. */
@RunWith(RobolectricTestRunner.class)
public class DualAppRulesTest {

    @Test
    public void dualAppUidsAreValidAndScreenOffOnlyUnderFreezeDualApp() throws Exception {
        Object greezer = SystemServerRun.greezer();
        Object immobulus = greezer.getClass().getField("mImmobulusMode").get(greezer);
        greezer.getClass().getField("mScreenOnOff").setBoolean(greezer, false);
        int dualUid = 99910200;
        for (boolean freezeDualApp : new boolean[]{false, true}) {
            // freezeDualApp is set; every other field is kept.
            SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, false, false, false,
                    false, false, false, false, false, false, freezeDualApp, false, false, false, false,
                    null, null, null, null, null, null, null, null, null, ~(1 << 9));
            assertEquals(freezeDualApp, immobulus.getClass().getMethod("isUidValid", int.class).invoke(immobulus, dualUid));
            assertEquals(freezeDualApp, greezer.getClass().getMethod("isScreenOffForUid", int.class).invoke(greezer, dualUid));
        }
    }
}
