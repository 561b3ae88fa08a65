package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's freeze statistics query and reset over the binder of the module started as system_server. */
@RunWith(RobolectricTestRunner.class)
public class FreezeStatsQueryTest {

    @Test
    public void theAppGetsEachAppsCountsAndResetsThem() throws Exception {
        Object greezer = FreezeStatsRun.start();
        SystemServerRun.freezeUids(10100, 10200);
        greezer.getClass().getMethod("thawUid", int.class, int.class, String.class).invoke(greezer, 10100, 1, "Activity Start");
        greezer.getClass().getMethod("thawUids", int[].class, int.class, String.class)
                .invoke(greezer, new int[]{10200}, 1, "power connected");
        SystemBinderManager.acquireSystemBinder(RuntimeEnvironment.getApplication());

        FreezeStatsSnapshot stats = query();
        assertEquals(TriggerType.WEEK, stats.window);
        assertEquals(2, stats.freezeCount);
        assertEquals(7, stats.buckets.size());
        assertEquals(Map.of("com.example.chat", "1 {USER_OPEN=1} {}", "com.example.game", "1 {} {NO_CHARGE_THAW=1}"),
                ((List<FreezeStats>) stats.apps).stream().collect(Collectors.toMap(app -> app.packageName,
                        app -> app.freezeCount + " " + app.wakeByCategory + " " + app.interceptByRule)));
        assertEquals("com.example.game INTERCEPT NO_CHARGE_THAW", describe(((List<RecentEvent>) stats.recent).get(0)));
        assertEquals("com.example.chat THAW USER_OPEN", describe(((List<RecentEvent>) stats.recent).get(1)));

        assertEquals(Boolean.TRUE, new FreezeStatsTask(2, null, 1).invokeSuspend(Unit.INSTANCE));
        assertEquals(List.of(), query().apps);
    }

    private static FreezeStatsSnapshot query() {
        Object result = new FreezeStatsQuery(true, true, TriggerType.WEEK, RuntimeEnvironment.getApplication(), null)
                .invokeSuspend(Unit.INSTANCE);
        return ((SnapshotResult) result).snapshot;
    }

    private static String describe(RecentEvent event) {
        return event.packageName + " " + event.type + " " + (event.wakeReason != null ? event.wakeReason : event.interceptRule);
    }
}
