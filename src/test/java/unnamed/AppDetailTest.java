package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.obsara.millet.ui.MainActivity;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * An app's detail page, opened from the list: header, policy label, processes, today's statistics,
 * policy switches that reach the preferences and the module (which force-freezes the app), and
 * "why not frozen" without PowerKeeper.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDetailTest {

    @Test
    public void theDetailPageShowsTheAppAndItsSwitchesReachTheModule() throws Exception {
        Object greezer = FreezeStatsRun.start();
        AppsRun.install("com.example.game", 10200, "Game", 0);
        SystemServerRun.freezeUids(10200);
        greezer.getClass().getMethod("thawUid", int.class, int.class, String.class).invoke(greezer, 10200, 1, "Activity Start");
        AppsRun.processes("4242|10200|com.example.game|com.example.game|51200|S|-||ep_poll|com.example.game/.Push\n");
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0).edit()
                .putBoolean("is_provisioned", true).commit();
        ActivityController<MainActivity> controller = AppRun.start();
        LayoutNode root = AppRun.view(controller.get()).root;
        AppsRun.idleUntil(() -> AppRun.texts(root).contains("com.example.game"));

        AppRun.pager(root).state.scrollToPage(1);
        assertTrue(AppsRun.click(root, "com.example.game"));
        // The process list and today's statistics load apart; both are waited for.
        AppsRun.idleUntil(() -> AppRun.texts(root).containsAll(List.of("共 1 个进程", "墓碑时长")));
        System.out.print(AppRun.tree(root, ""));
        assertTrue(AppRun.texts(root).containsAll(List.of("Game", "1.0 (0)", "UID 10200", "智能推荐（系统可随时冻结该应用）",
                "总物理内存：50MB", "└─ com.example.game/.Push", "墓碑时长")));
        // Today's statistics card: the freeze and the thaw the app's opening asked for.
        assertTrue(AppRun.texts(root).stream().anyMatch(text -> text.endsWith("用户打开 1 次")));

        assertTrue(AppsRun.click(root, "免冻结白名单"));
        AppsRun.idleUntil(() -> SettingsCache.defaultConfig.whiteAppSet.contains("com.example.game"));
        assertEquals(Set.of("com.example.game"), SettingsCache.getStringSetSetting(
                SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication()), "whiteAppSet"));
        assertEquals(Set.of("com.example.game"), SettingsCache.defaultConfig.whiteAppSet);
        // WhiteAppSetupRunner applied the system battery policy over code 15: no failure toast.
        AppsRun.idleUntil(() -> "com.example.game".equals(android.provider.Settings.System.getString(
                RuntimeEnvironment.getApplication().getContentResolver(), "MILLET_NO_RESTRICT_APP")));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        LayoutNode page = AppsRun.ancestor(root, "应用详情", 2);
        assertTrue(AppsRun.click(page, "强制冻结"));
        AppsRun.idleUntil(() -> SettingsCache.defaultConfig.forceFreezeSet.contains("com.example.game"));
        assertEquals(Set.of(), SettingsCache.defaultConfig.whiteAppSet);
        java.lang.reflect.Method isUidFrozen = greezer.getClass().getMethod("isUidFrozen", int.class);
        AppsRun.idleUntil(() -> {
            try {
                return (Boolean) isUidFrozen.invoke(greezer, 10200);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(true, isUidFrozen.invoke(greezer, 10200));
        assertTrue(AppRun.texts(root).contains("禁止解冻"));

        assertTrue(AppsRun.click(page, "诊断「为什么没被冻结」"));
        AppsRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("电量与性能 (PowerKeeper) 尚未完成连接，请稍后再试", ShadowToast.getTextOfLatestToast());

        // Back closes the page and leaves the pager on the app list.
        controller.get().onBackPressed();
        AppsRun.idleUntil(() -> !AppRun.texts(root).contains("应用详情"));
        assertFalse(AppRun.texts(root).contains("应用详情"));
        assertEquals(1, AppRun.pager(root).state.scrollPosition.currentPage.getIntValue());
    }
}
