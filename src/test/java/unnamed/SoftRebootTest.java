package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The restart notice's soft reboot: without root (su refuses) no command is issued and the toast
 * asks for root; with root the root check (id) and the framework restart go to su.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftRebootTest {

    @Test
    public void softRebootIsRefusedWithoutRootAndIssuedWithIt() throws Exception {
        File su = new File(System.getenv("SU_STANDIN"));
        File granted = new File(su, "granted");
        File commands = new File(su, "commands");
        su.mkdirs();
        granted.delete();
        commands.delete();
        AppComposeView view = SettingsRun.settingsPage();

        softReboot(view);
        assertEquals("软重启需要先授予 Root 权限", ShadowToast.getTextOfLatestToast());
        assertFalse(commands.exists());

        // The user grants root in the root manager; the refusal is asked again after five minutes.
        granted.createNewFile();
        BugReportGenerator.rootRetryDeadline = 0;
        softReboot(view);
        assertEquals("正在软重启，系统服务将重新拉起", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("id", "setprop ctl.restart zygote"), Files.readAllLines(commands.toPath()));
        granted.delete();
    }

    private static void softReboot(AppComposeView view) throws InterruptedException {
        ShadowToast.reset();
        SettingsRun.press(view, "启用墓碑日志与进程级跟踪");
        SettingsRun.press(view, "软重启");
        AppsRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(AppRun.texts(view.root).contains("需重启系统生效"));
    }
}
