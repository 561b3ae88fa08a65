package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.obsara.millet.ui.MainActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An app's detail page while the module is not running (no system_server side, so no binder): the
 * whitelist switch cannot apply the system battery policy and goes back off with a toast, and
 * "why not frozen" says the system service is not connected.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWithoutModuleTest {

    @Test
    public void withoutTheModuleTheWhitelistRevertsAndTheDiagnosisSaysSo() throws Exception {
        AppsRun.install("com.example.game", 10200, "Game", 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0).edit()
                .putBoolean("is_provisioned", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = AppRun.view(activity).root;
        AppsRun.idleUntil(() -> AppRun.texts(root).contains("com.example.game"));
        assertTrue(AppsRun.click(root, "com.example.game"));
        LayoutNode page = AppsRun.ancestor(root, "应用详情", 2);

        assertTrue(AppsRun.click(page, "免冻结白名单"));
        AppsRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("系统省电策略写入失败：需要模块在线或 Root 授权", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of(), SettingsCache.getStringSetSetting(
                SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication()), "whiteAppSet"));

        assertTrue(AppsRun.click(page, "诊断「为什么没被冻结」"));
        AppsRun.idleUntil(() -> !ShadowToast.getTextOfLatestToast().startsWith("系统省电"));
        assertEquals("XMillet 系统服务未连接，请在 LSPosed 中勾选并重启", ShadowToast.getTextOfLatestToast());
    }
}
