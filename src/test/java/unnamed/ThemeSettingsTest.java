package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The theme page opened from the settings page: Monet shows the key colours, a picked key colour is
 * saved and recolours the page, and each choice and switch writes its "ui_" preference.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {

    @Test
    public void eachChoiceIsSavedAndTheThemeFollowsTheKeyColour() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        SettingsRun.press(view, "外观个性化");
        assertNull(SettingsRun.clickOf(view.root, ProcessTask.class, 0xFF0F9D58));

        SettingsRun.press(view, "Monet 动态取色");
        assertTrue(prefs.getBoolean("ui_monet_enabled", false));
        long primary = SettingsRun.colors(SettingsRun.row(view.root, "Monet 动态取色")).primary();
        SettingsRun.clickOf(view.root, ProcessTask.class, 0xFF0F9D58).onTap(0f, 0f);
        SettingsRun.idle();
        assertEquals(0xFF0F9D58, prefs.getInt("ui_key_color", 0));
        assertNotEquals(primary, SettingsRun.colors(SettingsRun.row(view.root, "Monet 动态取色")).primary());

        SettingsRun.press(view, "调色板风格");
        SettingsRun.press(view, "配色规范");
        assertEquals("Spritz", prefs.getString("ui_palette_style", null));
        assertEquals("Spec2025", prefs.getString("ui_color_spec", null));
        assertTrue(AppRun.texts(view.root).contains("Material Spec 2025"));

        for (String title : new String[]{"玻璃模糊", "悬浮底栏", "悬浮底栏模糊"}) {
            SettingsRun.press(view, title);
            assertFalse(SettingsRun.switchOn(view, title));
        }
        assertFalse(prefs.getBoolean("ui_enable_blur", true));
        assertFalse(prefs.getBoolean("ui_floating_bar", true));
        assertFalse(prefs.getBoolean("ui_floating_bar_blur", true));

        SettingsRun.back(view);
        assertNotNull(AppRun.pager(view.root));
    }
}
