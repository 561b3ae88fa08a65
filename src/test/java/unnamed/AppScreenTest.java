package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.github.obsara.millet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What the app's start shows takes touches and follows the theme the settings choose. */
@RunWith(RobolectricTestRunner.class)
public class AppScreenTest {

    @Test
    public void aBottomBarClickAndASwipeChangeThePage() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        PagerUi.PagerDrag pager = AppRun.pager(view.root);
        AppRun.tap(view, AppRun.find(view.root, "墓碑"));
        assertEquals(3, pager.state.scrollPosition.currentPage.getIntValue());
        AppRun.swipe(view, view.getWidth() * 0.8f, view.getWidth() * 0.1f, view.getHeight() / 2f);
        assertEquals(4, pager.state.scrollPosition.currentPage.getIntValue());
        AppRun.swipe(view, view.getWidth() * 0.1f, view.getWidth() * 0.8f, view.getHeight() / 2f);
        assertEquals(3, pager.state.scrollPosition.currentPage.getIntValue());
    }

    @Test
    public void theDarkModeSettingChangesTheColours() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        long light = background(view.root);
        SettingsState settings = ((ActivityContentLambda) ((ComposableBlock) view.contentState.getValue()).f).settings;
        settings.darkMode.setIntValue(2);
        AppRun.frames();
        long dark = background(view.root);
        assertNotEquals(light, dark);
        System.out.printf("background %x (light) %x (dark)%n", light, dark);
    }

    /** The colour of the first background drawn under node (the scaffold's surface). */
    private static long background(LayoutNode node) {
        List<BaseModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (BaseModifier element : elements) {
            if (element instanceof BackgroundModifier) {
                return ((BackgroundModifier) element).color;
            }
        }
        for (LayoutNode child : node.children) {
            long color = background(child);
            if (color != 0L) {
                return color;
            }
        }
        return 0L;
    }
}
