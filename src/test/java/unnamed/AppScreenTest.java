package unnamed;

import static org.junit.Assert.assertEquals;

import io.github.obsara.millet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * What the app's start shows takes touches, once the first-run setup sheet is done: the bottom
 * bar and the pager change the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreenTest {

    @Test
    public void aBottomBarClickAndASwipeChangeThePage() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        HomeRun.setUp(view);
        PagerUi.PagerDrag pager = AppRun.pager(view.root);
        AppRun.tap(view, AppRun.find(view.root, "墓碑"));
        assertEquals(3, pager.state.scrollPosition.currentPage.getIntValue());
        AppRun.swipe(view, view.getWidth() * 0.8f, view.getWidth() * 0.1f, view.getHeight() / 2f);
        assertEquals(4, pager.state.scrollPosition.currentPage.getIntValue());
        AppRun.swipe(view, view.getWidth() * 0.1f, view.getWidth() * 0.8f, view.getHeight() / 2f);
        assertEquals(3, pager.state.scrollPosition.currentPage.getIntValue());
    }
}
