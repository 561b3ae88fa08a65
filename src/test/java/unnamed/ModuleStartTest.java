package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The module's start in system_server (bootstrap phase, config self-check, hook install result). */
@RunWith(RobolectricTestRunner.class)
public class ModuleStartTest {

    @Test
    public void systemServerStartPublishesTheServiceAndInstallsTheHooks() throws Exception {
        Object greezer = SystemServerRun.greezer();
        assertNotNull(SystemBinderService.instance);
        assertEquals(0, StatusRegistry.INSTANCE.getFailedNames().size());
        assertSame(greezer, AurogonHelper.greezerService);
        Intent published = RuntimeEnvironment.getApplication().registerReceiver(null, new IntentFilter("XMillet-Binder"));
        assertSame(SystemBinderService.instance, published.getExtras().getBinder("system"));
    }
}
