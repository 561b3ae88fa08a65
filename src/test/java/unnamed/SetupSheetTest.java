package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import io.github.obsara.millet.ui.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-run setup sheet: shown over the home page while the app is not set up, with the status
 * the module reports in its card; its done button marks the app set up and closes the sheet, and
 * the home page loads the status from then on. A start once set up shows no sheet. A tap outside
 * closes it for the run, also over a visit to the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupSheetTest {

    @Test
    public void firstRunShowsTheSetupSheetUntilDone() throws Exception {
        SharedPreferences oobe = RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0);
        AppComposeView view = AppRun.view(AppRun.start().get());
        HomeRun.await(view, "完成");
        List<String> texts = AppRun.texts(view.root);
        assertEquals(Arrays.asList("部分服务待就绪", "部分就绪", "4 项检测中已就绪 3 项",
                "XMillet 系统服务", "已连接", "GreezeManager", "已就绪", "Aurogon", "已就绪", "PowerKeeper", "未连接",
                "重新检测", "完成"), texts.subList(texts.size() - 13, texts.size()));
        assertFalse(oobe.getBoolean("is_provisioned", false));

        HomeRun.registerPowerKeeper();
        HomeRun.setUp(view);
        assertEquals(true, oobe.getBoolean("is_provisioned", false));
        assertEquals(Arrays.asList("XMillet", "所有服务运行正常", "全部生效", "4 项检测中已就绪 4 项"),
                HomeRun.await(view, "所有服务运行正常").subList(0, 4));
        assertNull(AppRun.find(view.root, "完成"));

        AppComposeView again = AppRun.view(Robolectric.buildActivity(MainActivity.class).setup().get());
        HomeRun.await(again, "所有服务运行正常");
        assertNull(AppRun.find(again.root, "完成"));
    }

    @Test
    public void aTapOutsideClosesTheSheetForTheRun() throws Exception {
        AppComposeView view = AppRun.view(AppRun.start().get());
        HomeRun.await(view, "完成");
        AppRun.tap(view, AppRun.find(view.root, "XMillet"));
        assertNull(AppRun.find(view.root, "完成"));

        PagerUi.PagerDrag pager = AppRun.pager(view.root);
        pager.state.scrollToPage(pager.node.children.size() - 1);
        SettingsRun.press(view, "关于 XMillet");
        SettingsRun.back(view);
        assertNull(AppRun.find(view.root, "完成"));
    }
}
