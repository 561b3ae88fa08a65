package unnamed;

import static org.junit.Assert.assertNotEquals;

import io.github.obsara.millet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start follows the theme the settings choose. */
@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {

    @Test
    public void theDarkModeSettingChangesTheColours() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        long light = background(view.root);
        SettingsState settings = AppRun.settings(view);
        settings.darkMode.setIntValue(2);
        AppRun.frames();
        long dark = background(view.root);
        assertNotEquals(light, dark);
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
