package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The broadcast and kill rules for frozen apps, called the way the ROM calls them. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastKillRulesTest {

    @Test
    public void messageAppsGetBroadcastsAndFrozenAppsGetNoneAndAreNotKilled() throws Exception {
        Object greezer = SystemServerRun.greezer();
        Application system = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10100, "com.example.chat");
        Shadows.shadowOf(system.getPackageManager()).setPackagesForUid(10200, "com.example.game");
        // isLog, disableKill (off, so that only frozen apps' kills are blocked) and messageAppSet are
        // set; every other field is kept.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                false, false, false, false, false, false, false, false, false, false, false,
                null, Set.of("com.example.chat"), null, null, null, null, null, null, null, ~(1 | 1 << 2 | 1 << 15));
        Class<?> type = greezer.getClass();
        SystemServerRun.freezeUids(10100, 10200);

        for (Object[] callee : new Object[][]{{10100, "com.example.chat", true}, {10200, "com.example.game", false}}) {
            assertEquals(callee[2], type.getMethod("isAllowBroadcast", int.class, String.class, int.class, String.class, String.class)
                    .invoke(greezer, 1000, "android", callee[0], callee[1], "com.example.PUSH"));
        }

        for (Object[] action : new Object[][]{{"com.example.chat.PUSH", false}, {"com.example.game.SYNC", true}}) {
            assertEquals(action[1], type.getMethod("deferBroadcastForMiui", String.class).invoke(greezer, action[0]));
        }

        // A registered receiver of a frozen app gets no delivery; one of a running app does.
        ClassLoader host = SystemServerRun.host;
        Class<?> queueType = host.loadClass("com.android.server.am.BroadcastQueue");
        Class<?> recordType = host.loadClass("com.android.server.am.BroadcastRecord");
        Class<?> filterType = host.loadClass("com.android.server.am.BroadcastFilter");
        Class<?> listType = host.loadClass("com.android.server.am.ReceiverList");
        Class<?> processType = host.loadClass("com.android.server.am.ProcessRecord");
        Object queue = queueType.getConstructor().newInstance();
        for (Object[] app : new Object[][]{{10200, "com.example.game"}, {10300, "com.example.news"}}) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = (String) app[1];
            info.uid = (Integer) app[0];
            Object process = processType.getConstructor(ApplicationInfo.class, String.class, int.class)
                    .newInstance(info, app[1], app[0]);
            Object filter = filterType.getConstructor(listType)
                    .newInstance(listType.getConstructor(processType).newInstance(process));
            queueType.getMethod("deliverToRegisteredReceiverLocked", recordType, filterType).invoke(queue,
                    recordType.getConstructor(Intent.class).newInstance(new Intent("com.example.PUSH")), filter);
        }
        assertEquals(List.of("com.example.news"), queueType.getField("mDeliveredTo").get(queue));

        Class<?> processes = SystemServerRun.host.loadClass("com.android.server.am.ProcessManagerService");
        Object processManager = processes.getConstructor(Context.class).newInstance(system);
        for (int uid : new int[]{10200, 10300}) {
            processes.getMethod("kill", miui.process.ProcessConfig.class).invoke(processManager, new miui.process.ProcessConfig(uid));
        }
        assertEquals(List.of(10300), processes.getField("mKilledUids").get(processManager));
    }
}
