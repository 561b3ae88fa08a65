package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import com.miui.powerkeeper.millet.MilletPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PowerKeeper's no-restriction apps (MILLET_NO_RESTRICT_APP) reach system_server over code 5 when it deals with them. */
@RunWith(RobolectricTestRunner.class)
public class NoRestrictSyncTest {

    @Test
    public void noRestrictAppsAreReportedToSystemServer() throws Exception {
        SystemServerRun.powerKeeper();
        Context app = RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), "MILLET_NO_RESTRICT_APP", "com.example.chat, com.example.mail");
        new MilletPolicy(app).dealNoRestrictApp();
        assertEquals("com.example.chat, com.example.mail", SystemBinderService.monitoredPackages);
    }
}
