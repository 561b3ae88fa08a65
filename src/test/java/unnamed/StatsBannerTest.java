package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the module's collection off the statistics page offers to turn it on, and then shows the counts. */
@RunWith(RobolectricTestRunner.class)
public class StatsBannerTest {

    @Test
    public void theBannerTurnsCollectionOn() throws Exception {
        SystemServerRun.greezer();
        SystemServerRun.install("com.example.chat", 10100);
        LayoutNode page = AppRun.statsPage();
        assertTrue(AppRun.texts(page).contains("墓碑统计采集已关闭"));

        AppRun.click(page, "立即启用统计");
        AppRun.settle(1000);
        SystemServerRun.freezeUids(10100);
        AppRun.click(page, "刷新");
        AppRun.settle(1000);
        List<String> texts = AppRun.texts(page);
        assertFalse(texts.contains("墓碑统计采集已关闭"));
        assertEquals("1", texts.get(texts.indexOf("冻结次数") + 1));
    }
}
