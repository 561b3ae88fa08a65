package unnamed;

import static org.junit.Assert.assertEquals;

import io.github.obsara.millet.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The process page: the running app processes of the code 14 snapshot, grouped by package and uid, frozen or not. */
@RunWith(RobolectricTestRunner.class)
public class ProcessListTest {

    @Test
    public void theProcessPageGroupsTheRunningAppsAndShowsWhichAreFrozen() throws Exception {
        SystemServerRun.greezer();
        AppsRun.install("com.example.chat", 10100, "Chat", 0);
        AppsRun.install("com.example.game", 10200, "Game", 0);
        SystemServerRun.freezeUids(10100);
        AppsRun.processes("4242|10200|com.example.game|com.example.game|51200|S|-||ep_poll|\n"
                + "4243|10200|com.example.game|com.example.game:push|51200|S|-||ep_poll|\n"
                + "4300|10100|com.example.chat|com.example.chat|10240|S|V2||do_freezer_trap|\n"
                + "4400|1000|android|system|10240|S|-||ep_poll|\n");
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0).edit()
                .putBoolean("is_provisioned", true).commit();
        ActivityController<MainActivity> controller = AppRun.start();
        LayoutNode root = AppRun.view(controller.get()).root;
        AppsRun.idleUntil(() -> AppRun.texts(root).contains("Chat"));
        LayoutNode page = AppsRun.ancestor(root, "进程", 1);
        System.out.print(AppRun.tree(page, ""));
        // The system uid's process is left out; the frozen chat app is marked.
        assertEquals(List.of("进程", "Chat", "com.example.chat · 1 个进程 · 10MB", "墓碑", "Game",
                "com.example.game · 2 个进程 · 100MB", "空闲"), AppRun.texts(page));
    }
}
