package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.miui.powerkeeper.event.EventsAggregator;
import com.miui.powerkeeper.millet.MilletPolicy;
import com.miui.powerkeeper.utils.ProcessObserver;

import io.github.obsara.millet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * "Why is this app not frozen", from an app's detail page: the app asks system_server (code 12),
 * which answers itself for a frozen app and otherwise asks PowerKeeper; the reason comes back over
 * code 13 to the app's status observer and shows as a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class UnfrozenDiagnosisTest {

    @Test
    public void theReasonReachesTheDetailPage() throws Exception {
        SystemServerRun.powerKeeper();
        Context app = RuntimeEnvironment.getApplication();
        AppsRun.install("com.example.game", 10150, "Game", 0);
        AppsRun.install("com.example.music", 10160, "Music", 0);
        SystemServerRun.freezeUids(10150);
        // PowerKeeper builds its policy and its process observer; the hooks keep them.
        new MilletPolicy(app);
        new ProcessObserver(app, new EventsAggregator()).mForegroundServiceUids.add(10160);
        app.getSharedPreferences("pref_oobe_state", 0).edit().putBoolean("is_provisioned", true).commit();
        ActivityController<MainActivity> controller = AppRun.start();
        LayoutNode root = AppRun.view(controller.get()).root;
        AppsRun.idleUntil(() -> AppRun.texts(root).contains("com.example.music"));
        AppRun.pager(root).state.scrollToPage(1);

        assertEquals("已冻结", diagnose(controller, root, "com.example.game"));
        assertEquals("有前台服务", diagnose(controller, root, "com.example.music"));
    }

    /** Opens the app's detail page, taps the diagnosis and returns the toast that follows its start. */
    private static String diagnose(ActivityController<MainActivity> controller, LayoutNode root, String packageName)
            throws InterruptedException {
        assertTrue(AppsRun.click(root, packageName));
        AppsRun.idleUntil(() -> AppRun.texts(root).contains("应用详情"));
        assertTrue(AppsRun.click(AppsRun.ancestor(root, "应用详情", 2), "诊断「为什么没被冻结」"));
        AppsRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().startsWith("正在诊断"));
        String reason = ShadowToast.getTextOfLatestToast();
        controller.get().onBackPressed();
        AppsRun.idleUntil(() -> !AppRun.texts(root).contains("应用详情"));
        ShadowToast.reset();
        return reason;
    }
}
