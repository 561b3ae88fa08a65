package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The backup sheet: "保存备份" writes the settings as JSON to the document the user picks and says
 * so in a toast; "分享备份" shares a JSON file through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupExportTest {

    @Test
    public void theBackupIsSavedToThePickedDocumentAndShared() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SettingsRun.press(view, "充电时不解冻");
        Activity activity = (Activity) view.getContext();
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.json");

        SettingsRun.press(view, "备份配置");
        SettingsRun.press(view, "保存备份");
        Intent create = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Shadows.shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        AppsRun.idleUntil(() -> "配置备份已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("配置备份已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(new JSONObject(Files.readString(target.toPath())).getBoolean("disableCharge"));

        SettingsRun.press(view, "备份配置");
        SettingsRun.press(view, "分享备份");
        AppsRun.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/json", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(shared)) {
            assertTrue(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBoolean("disableCharge"));
        }
    }
}
