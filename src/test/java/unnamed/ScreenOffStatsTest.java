package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The statistics' screen receiver: wakes count as screen-off wakes only while the screen is off. */
@RunWith(RobolectricTestRunner.class)
public class ScreenOffStatsTest {

    @Test
    public void onlyWakesWhileTheScreenIsOffCountAsScreenOffWakes() throws Exception {
        Object greezer = FreezeStatsRun.start();
        for (String screen : new String[]{Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(screen));
            ShadowLooper.idleMainLooper();
            SystemServerRun.freezeUids(10100);
            greezer.getClass().getMethod("thawUid", int.class, int.class, String.class).invoke(greezer, 10100, 1, "Activity Start");
        }
        FreezeSnapshot stats = FreezeStats2.getSnapshot(TriggerType.TODAY);
        assertEquals(Map.of(KeyedEnum.USER_OPEN, 3), stats.wakeByCategory);
        assertEquals(1, stats.screenOffWakeCount);
        int on = 0;
        int off = 0;
        for (DayEntry hour : (Iterable<DayEntry>) stats.buckets) {
            on += hour.screenOn;
            off += hour.screenOff;
        }
        assertEquals(2, on);
        assertEquals(1, off);
    }
}
