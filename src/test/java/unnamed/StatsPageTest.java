package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The statistics page from the app's start, against the module's statistics of two frozen apps, a
 * user's thaw and a refused charge thaw: each window shows the counts; the summary, an app's row
 * and a chart bar react to a tap; the sample-data switch shows the sample statistics, whose app
 * rows open their detail. The page is drawn (target/stats-page.png, target/stats-sample-dark.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StatsPageTest {

    @Test
    public void eachWindowShowsTheRecordedCountsAndTapsOpenTheirDetail() throws Exception {
        Object greezer = FreezeStatsRun.start();
        SystemServerRun.freezeUids(10100, 10200);
        greezer.getClass().getMethod("thawUid", int.class, int.class, String.class).invoke(greezer, 10100, 1, "Activity Start");
        greezer.getClass().getMethod("thawUids", int[].class, int.class, String.class)
                .invoke(greezer, new int[]{10200}, 1, "power connected");
        // Set up already, so that no setup sheet covers the page drawn below.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0).edit()
                .putBoolean("is_provisioned", true).commit();
        LayoutNode page = AppRun.statsPage();
        for (String window : new String[]{"开机以来", "近 7 天", "今天"}) {
            AppRun.click(page, window);
            AppRun.settle(500);
            List<String> texts = AppRun.texts(page);
            assertEquals("2", after(texts, "冻结次数"));
            assertEquals("1", after(texts, "拦截唤醒"));
            assertEquals("1", after(texts, "禁止插电解冻"));
            assertTrue(texts.containsAll(List.of("com.example.chat", "com.example.game", "最近动态 (4)")));
            // Only today's chart is by the hour.
            assertEquals(window.equals("今天"), texts.contains("00"));
        }
        AppRun.draw(page, "stats-page");

        AppRun.click(page, "累计墓碑");
        AppRun.settle(300);
        assertTrue(AppRun.texts(page).stream().anyMatch(text -> text.startsWith("各应用冻结时长合计 ")));
        AppRun.click(page, "com.example.game");
        AppRun.settle(300);
        assertEquals("1", after(AppRun.texts(page), "拦截 · 禁止插电解冻"));

        // A tap on the first bar, as the touch routing hands it on (with the chart's size).
        LayoutNode chart = chart(page);
        PointerInput input = input(chart);
        input.size = (long) chart.getWidth() << 32 | chart.getHeight();
        input.onTap(1f, 1f);
        AppRun.settle(300);
        // Its count depends on the hour the test runs in.
        assertTrue(AppRun.texts(page).stream().anyMatch(text -> text.startsWith("已选 · 00 时  共 ")));

        AppRun.click(page, "示例数据：关");
        AppRun.settle(500);
        assertTrue(AppRun.texts(page).contains("当前显示的是示例数据（随机生成，仅用于界面预览）"));
        // In dark mode, a sample app's row opens its detail with its sample thaw reasons.
        AppRun.settings((AppComposeView) page.owner).darkMode.setIntValue(2);
        AppRun.click(page, "com.example.chat");
        AppRun.settle(300);
        assertTrue(AppRun.texts(page).contains("PACKET"));
        AppRun.draw(page, "stats-sample-dark");
    }

    private static String after(List<String> texts, String label) {
        return texts.get(texts.indexOf(label) + 1);
    }

    /** The node of the wake chart. */
    private static LayoutNode chart(LayoutNode node) {
        if (input(node) != null) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = chart(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static PointerInput input(LayoutNode node) {
        List<BaseModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (BaseModifier element : elements) {
            if (element instanceof PointerInput && ((PointerInput) element).handler instanceof ChartTapHandler) {
                return (PointerInput) element;
            }
        }
        return null;
    }
}
