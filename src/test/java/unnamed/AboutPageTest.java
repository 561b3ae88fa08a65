package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The about section: "关于 XMillet" opens the about page with the project overview and the
 * device's model, Android and OS versions; the source address opens in the browser; back returns.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    @Test
    public void aboutShowsTheDeviceAndOpensTheSourceAddress() throws Exception {
        ShadowSystemProperties.override("ro.mi.os.version.name", "OS2.0.5");
        AppComposeView view = SettingsRun.settingsPage();
        SettingsRun.press(view, "关于 XMillet");
        List<String> texts = AppRun.texts(view.root);
        assertTrue(texts.contains("GNU General Public License v3.0 (GPL-3.0)"));
        assertTrue(texts.contains(Build.MODEL));
        assertTrue(texts.contains(Build.VERSION.RELEASE));
        assertTrue(texts.contains("OS2.0.5"));
        assertTrue(texts.contains("XMillet 1.2.1(1210)"));

        SettingsRun.press(view, "开源地址");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AboutScreen.SOURCE_URL, opened.getDataString());

        SettingsRun.back(view);
        assertTrue(AppRun.texts(view.root).contains("关于 XMillet"));
    }
}
