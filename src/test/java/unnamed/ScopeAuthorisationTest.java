package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.libxposed.service.XposedService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The setup sheet's "授权作用域" with PowerKeeper left out of the module's scope: the framework's
 * user refuses the request, then grants it; the app shows each answer, and once granted the scope
 * is complete and the button gone.
 */
@RunWith(RobolectricTestRunner.class)
public class ScopeAuthorisationTest {

    @Test
    public void aRefusedRequestIsShownAndAGrantedOneCompletesTheScope() throws Exception {
        XposedService.scope.remove("com.miui.powerkeeper");
        XposedService.userGrantsScope = false;
        AppComposeView view = AppRun.view(AppRun.start().get());
        HomeRun.await(view, "授权作用域");
        AppRun.tap(view, AppRun.find(view.root, "授权作用域"));
        assertEquals("作用域授权被拒绝", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppRun.find(view.root, "授权作用域"));

        XposedService.userGrantsScope = true;
        AppRun.tap(view, AppRun.find(view.root, "授权作用域"));
        assertEquals("已授权作用域: com.miui.powerkeeper", ShadowToast.getTextOfLatestToast());
        assertTrue(((FrameworkStatus) RemoteSettingsSync.statusFlow.flow.getValue()).scope.contains("com.miui.powerkeeper"));
        assertNull(AppRun.find(view.root, "授权作用域"));
    }
}
