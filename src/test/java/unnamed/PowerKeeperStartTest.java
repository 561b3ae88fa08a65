package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module's start in PowerKeeper: its hooks install and it registers with system_server's service,
 * reporting its hook ledger, capability bits and cloud lists. */
@RunWith(RobolectricTestRunner.class)
public class PowerKeeperStartTest {

    @Test
    public void powerKeeperStartInstallsTheHooksAndRegistersWithSystemServer() throws Exception {
        // A cloud push that PowerKeeper holds before the module starts.
        Bundle cloud = com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper.sConfigure;
        cloud.putString("dozeWhiteListApps", "com.example.chat:com.example.mail");
        cloud.putString("frozenNew_whitelist", "com.example.music");
        SystemServerRun.powerKeeper();
        assertTrue(StatusRegistry.INSTANCE.describe(), StatusRegistry.INSTANCE.getUnsupportedNames().isEmpty());
        assertEquals(0, StatusRegistry.INSTANCE.getFailedNames().size());
        assertSame(SystemBinderManager.powerKeeperClient, SystemBinderService.registrations.get("PowerKeeper").binder);
        assertEquals("doze=com.example.chat,com.example.mail;frozen=com.example.music;launch=", SystemBinderService.cloudWhitelist);
        assertEquals("millet=1,controller=1,migard=0,bwa=1", SystemBinderService.capabilityBits);
    }
}
