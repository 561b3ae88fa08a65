package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page with the module's system_server side running and PowerKeeper registered with it. */
@RunWith(RobolectricTestRunner.class)
public class HomeStatusTest {

    @Test
    public void homePageShowsEveryCheckReady() throws Exception {
        SystemServerRun.greezer();
        HomeRun.registerPowerKeeper();
        AppComposeView view = AppRun.view(AppRun.start().get());
        HomeRun.setUp(view);
        assertEquals(Arrays.asList("XMillet", "所有服务运行正常", "全部生效", "4 项检测中已就绪 4 项",
                "XMillet 系统服务", "已连接", "1.2.1(1210)", "框架 API 102",
                "GreezeManager", "已就绪", "Aurogon", "已就绪", "PowerKeeper", "已连接", "已冻结应用 0 个"),
                HomeRun.await(view, "所有服务运行正常"));
        // The connection panel: the status over its version line, the API badge after the version,
        // the title beside the status.
        FrameState status = AppRun.find(view.root, "已连接").getBoundsInRoot();
        FrameState version = AppRun.find(view.root, "1.2.1(1210)").getBoundsInRoot();
        FrameState api = AppRun.find(view.root, "框架 API 102").getBoundsInRoot();
        FrameState title = AppRun.find(view.root, "XMillet 系统服务").getBoundsInRoot();
        assertTrue(version.top >= status.bottom && version.bottom > version.top);
        assertTrue(api.left >= version.right && api.top < version.bottom);
        assertTrue(title.left >= status.right);
    }
}
