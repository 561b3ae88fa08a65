package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.github.obsara.millet.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: MainContent composes the scaffold, the pager and the home page; the stats
 * setting recomposes the pager; past the setup sheet, back from another page returns to the first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startComposesTheHomePageFollowsTheStatsSettingAndGoesBackToTheFirstPage() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        assertTrue(AppRun.texts(view.root).contains("XMillet"));
        PagerUi.PagerDrag pager = AppRun.pager(view.root);
        assertEquals(5, pager.node.children.size());
        assertTrue(AppRun.texts(view.root).contains("近 7 天"));

        SettingsState settings = AppRun.settings(view);
        settings.showTombStats.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.node.children.size());
        assertFalse(AppRun.texts(view.root).contains("近 7 天"));

        HomeRun.setUp(view);
        pager.state.scrollToPage(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.state.scrollPosition.currentPage.getIntValue());
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, pager.state.scrollPosition.currentPage.getIntValue());
        assertFalse(controller.get().isFinishing());
    }
}
