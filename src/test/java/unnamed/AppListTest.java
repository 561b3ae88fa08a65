package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.view.inputmethod.InputMethodManager;

import io.github.obsara.millet.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app list: installed and dual apps with their badges, sorted, system apps hidden, search, category, empty hint. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    @Test
    public void theListShowsTheInstalledAndDualAppsAndFiltersAndSearchesThem() throws Exception {
        SystemServerRun.greezer();
        AppsRun.install("com.example.chat", 10100, "Chat", 0);
        AppsRun.install("com.example.game", 10200, "Game", 0);
        AppsRun.install("com.example.launcher", 10300, "Android Launcher", ApplicationInfo.FLAG_SYSTEM);
        AppsRun.install("com.example.maps", 10400, "Maps", 0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(99910200, "com.example.game");
        SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("messageAppSet", java.util.Set.of("com.example.chat")).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0).edit()
                .putBoolean("is_provisioned", true).commit();
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        LayoutNode root = view.root;
        AppsRun.idleUntil(() -> AppRun.texts(root).contains("共 5 个应用"));
        System.out.print(AppRun.tree(root, ""));
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.containsAll(List.of("Chat", "Game", "com.example.game · UID: 99910200", "双开", "消息应用")));
        assertFalse(texts.contains("Android Launcher"));

        assertTrue(AppsRun.click(root, "显示系统应用"));
        texts = AppRun.texts(root);
        assertTrue(texts.containsAll(List.of("共 6 个应用", "SYSTEM")));
        // Sorted by label, owner before dual copy, user apps before system apps.
        assertTrue(texts.indexOf("Chat") < texts.indexOf("Game")
                && texts.indexOf("com.example.game") < texts.indexOf("com.example.game · UID: 99910200")
                && texts.indexOf("Game") < texts.indexOf("Android Launcher"));

        // On the app list's page, typed through the view's input connection, with the keyboard
        // shown on the tap (the window has focus, as a shown one has on a device).
        controller.windowFocusChanged(true);
        AppRun.pager(root).state.scrollToPage(Screen.Apps.ordinal());
        AppRun.frames();
        assertTrue(AppsRun.type(view, "maps", 0));
        assertTrue(shadowOf(view.getContext().getSystemService(InputMethodManager.class)).isSoftInputVisible());
        texts = AppRun.texts(root);
        assertTrue(texts.containsAll(List.of("共 1 个应用", "Maps")));
        assertFalse(texts.contains("Chat"));
        AppsRun.type(view, "", 4);
        assertTrue(AppRun.texts(root).contains("共 6 个应用"));
        AppsRun.type(view, "GAME", 0);
        assertEquals(2, AppRun.texts(root).stream().filter("Game"::equals).count());
        assertFalse(AppRun.texts(root).contains("Chat"));

        // The search field's clear icon, shown while there is a query, empties it.
        SettingsRun.click(AppsRun.ancestor(root, "GAME", 3).children.get(2).children.get(0)).onClick.invoke();
        AppRun.frames();
        assertTrue(AppRun.texts(root).containsAll(List.of("搜索应用名称、包名或 UID", "Chat")));
        assertTrue(AppsRun.click(root, "消息应用"));
        assertTrue(AppRun.texts(root).containsAll(List.of("共 1 个应用", "Chat")));

        AppsRun.type(view, "nothing", 0);
        assertTrue(AppsRun.click(root, "点击清除搜索与筛选"));
        assertTrue(AppRun.texts(root).contains("共 6 个应用"));
    }
}
