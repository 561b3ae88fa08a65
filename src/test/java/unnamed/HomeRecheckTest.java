package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.github.obsara.millet.ui.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home page with the module's system_server side running and PowerKeeper not registered; the
 * status is checked again when the activity resumes and on a tap on the connection panel.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecheckTest {

    @Test
    public void homePageShowsPowerKeeperMissingAndChecksAgainOnResumeAndOnATapOnTheConnectionPanel() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        HomeRun.setUp(view);
        assertEquals(Arrays.asList("XMillet", "部分服务待就绪", "部分就绪", "4 项检测中已就绪 3 项",
                "XMillet 系统服务", "已连接", "1.2.1(1210)", "框架 API 102",
                "GreezeManager", "已就绪", "Aurogon", "已就绪", "PowerKeeper", "未连接", "已冻结应用 0 个"),
                HomeRun.await(view, "部分服务待就绪"));

        HomeRun.registerPowerKeeper();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4 项检测中已就绪 3 项", AppRun.texts(view.root).get(3));
        controller.pause().resume();
        List<String> resumed = HomeRun.await(view, "所有服务运行正常");
        assertEquals(Arrays.asList("XMillet", "所有服务运行正常", "全部生效", "4 项检测中已就绪 4 项"), resumed.subList(0, 4));
        assertEquals(Arrays.asList("PowerKeeper", "已连接"), resumed.subList(12, 14));

        SystemServerRun.install("com.example.chat", 10123);
        SystemServerRun.freezeUids(10123);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已冻结应用 0 个", AppRun.texts(view.root).get(14));
        AppRun.tap(view, AppRun.find(view.root, "XMillet 系统服务"));
        assertEquals("已冻结应用 1 个", HomeRun.await(view, "已冻结应用 1 个").get(14));
    }
}
