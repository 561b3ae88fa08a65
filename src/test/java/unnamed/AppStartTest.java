package unnamed;

import static org.junit.Assert.assertTrue;

import io.github.obsara.millet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: MainContent composes the scaffold, the pager and the home page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startComposesTheHomePage() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        assertTrue(AppRun.texts(AppRun.view(controller.get()).root).contains("XMillet"));
    }
}
