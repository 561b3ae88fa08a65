package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.github.obsara.millet.ui.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page with no module running: no binder is published, so the app finds none. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoModuleTest {

    @Test
    public void homePageShowsTheCoreServiceNotConnected() throws Exception {
        AppComposeView view = AppRun.view(Robolectric.buildActivity(MainActivity.class).setup().get());
        HomeRun.setUp(view);
        Thread.sleep(200);
        assertEquals(Arrays.asList("XMillet", "XMillet 核心服务未连接", "未激活", "4 项检测中已就绪 0 项",
                "XMillet 系统服务", "未连接", "点击重新检测系统服务连接", "重新检测",
                "GreezeManager", "未就绪", "Aurogon", "未就绪", "PowerKeeper", "未连接", "已冻结应用 0 个"),
                HomeRun.await(view, "XMillet 核心服务未连接"));
        assertNull(SystemBinderManager.systemBinder);
    }
}
