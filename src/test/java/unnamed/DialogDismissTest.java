package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A dialog over the settings page (the reset's confirmation), from the app's start: system back
 * closes it before the pager's back handling, and a tap outside it closes it without reaching the
 * bottom bar beneath; the pager stays on the settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogDismissTest {

    @Test
    public void backAndATapOutsideCloseTheDialogAndLeaveThePageBeneath() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        HomeRun.setUp(view);
        PagerUi.PagerDrag pager = AppRun.pager(view.root);
        int settings = pager.node.children.size() - 1;
        SettingsRun.press(view, "恢复默认配置");
        assertNotNull(AppRun.find(view.root, "确认重置"));
        SettingsRun.back(view);
        assertNull(AppRun.find(view.root, "确认重置"));
        assertEquals(settings, pager.state.scrollPosition.currentPage.getIntValue());

        SettingsRun.press(view, "恢复默认配置");
        AppRun.tap(view, AppRun.find(view.root, "首页"));
        assertNull(AppRun.find(view.root, "确认重置"));
        assertEquals(settings, pager.state.scrollPosition.currentPage.getIntValue());
    }
}
