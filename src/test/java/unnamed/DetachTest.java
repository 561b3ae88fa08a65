package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.libxposed.api.XposedModuleInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Loaded into a process that is neither PowerKeeper nor system_server, the module detaches. */
@RunWith(RobolectricTestRunner.class)
public class DetachTest {

    @Test
    public void anOtherPackageDetachesUnlessARoleIsSet() throws Exception {
        PowerHookModule module = new PowerHookModule();
        module.onPackageReady(new XposedModuleInterface.PackageReadyParam("com.example.game", getClass().getClassLoader()));
        assertTrue(module.detached);

        // In system_server, a later package load leaves the module attached.
        SystemServerRun.greezer();
        ModuleHolder.module.onPackageReady(new XposedModuleInterface.PackageReadyParam("com.example.game", SystemServerRun.host));
        assertFalse(ModuleHolder.module.detached);
    }
}
