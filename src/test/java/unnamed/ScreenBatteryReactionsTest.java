package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The module's reactions to the screen and the battery, once the ROM starts its idle controller. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBatteryReactionsTest {

    @Test
    public void screenOffForcesDeepSleepScreenOnLeavesItAndThawsHomeAndBatteryIsLogged() throws Exception {
        SystemServerRun.greezer();
        Application system = RuntimeEnvironment.getApplication();
        // isLog, freezeDualApp and enableDoze are set; every other field is kept.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                false, false, false, false, false, false, true, false, true, false, false,
                null, null, null, null, null, null, null, null, null, ~(1 | 1 << 9 | 1 << 11));
        Class<?> idle = SystemServerRun.host.loadClass("com.android.server.DeviceIdleController");
        idle.getMethod("onStart").invoke(idle.getConstructor().newInstance());
        ShadowAlarmManager alarms = Shadows.shadowOf(system.getSystemService(AlarmManager.class));

        system.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        // The ROM has isUidValid, so dual apps need no fallback alarm: only deep sleep is scheduled.
        assertEquals(List.of("XMillet.Screen"), alarms.getScheduledAlarms().stream()
                .map(ShadowAlarmManager.ScheduledAlarm::getTag).collect(Collectors.toList()));
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        Shadows.shadowOf(PowerMonitor.workerHandler.getLooper()).idle();
        assertTrue(PowerMonitor.stopped);
        // The home app, frozen meanwhile, is thawed at screen on.
        SystemServerRun.install("com.example.launcher", 10500);
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        Shadows.shadowOf(system.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        SystemServerRun.freezeUids(10500);
        system.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(PowerMonitor.workerHandler.getLooper()).idle();
        assertFalse(PowerMonitor.stopped);
        assertFalse(AurogonHelper.isUidFrozen2(10500));

        for (int level : new int[]{80, 79}) {
            system.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("电量统计:消耗 80% --> 79%")));
    }
}
