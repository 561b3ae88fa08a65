package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page with the module's system_server side running and PowerKeeper not registered; once
 * PowerKeeper registers, a tap on the connection panel checks again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecheckTest {

    @Test
    public void homePageShowsPowerKeeperMissingAndATapOnTheConnectionPanelChecksAgain() throws Exception {
        HomeRun.setUp();
        AppComposeView view = AppRun.view(AppRun.start().get());
        assertEquals(Arrays.asList("XMillet", "部分服务待就绪", "部分就绪", "4 项检测中已就绪 3 项",
                "XMillet 系统服务", "已连接", "1.2.1(1210)", "框架 API 102",
                "GreezeManager", "已就绪", "Aurogon", "已就绪", "PowerKeeper", "未连接", "已冻结应用 0 个"),
                HomeRun.await(view, "部分服务待就绪"));

        HomeRun.registerPowerKeeper();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4 项检测中已就绪 3 项", HomeRun.await(view, "部分服务待就绪").get(3));
        HomeRun.tap(view, HomeRun.find(view.root, "XMillet 系统服务"));
        List<String> rechecked = HomeRun.await(view, "所有服务运行正常");
        assertEquals(Arrays.asList("XMillet", "所有服务运行正常", "全部生效", "4 项检测中已就绪 4 项"), rechecked.subList(0, 4));
        assertEquals(Arrays.asList("PowerKeeper", "已连接"), rechecked.subList(12, 14));
    }
}
