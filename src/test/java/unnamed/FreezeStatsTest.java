package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Freeze statistics from the module's start: served by binder code 17, kept in the stats file, cleared by code 18. */
@RunWith(RobolectricTestRunner.class)
public class FreezeStatsTest {

    @Test
    public void freezesThawsAndInterceptsAreServedPerWindowSurviveARestartAndAreReset() throws Exception {
        Object greezer = FreezeStatsRun.start();
        // The ROM freezes two apps, the user opens one and a charge thaw of the other is refused.
        SystemServerRun.freezeUids(10100, 10200);
        greezer.getClass().getMethod("thawUid", int.class, int.class, String.class).invoke(greezer, 10100, 1, "Activity Start");
        greezer.getClass().getMethod("thawUids", int[].class, int.class, String.class)
                .invoke(greezer, new int[]{10200}, 1, "power connected");
        assertServed();

        // The module's stop saves the file; its next start reads it back over what it holds in
        // memory, so a freeze made after the save is gone and the saved ones are served again.
        FreezeStats2.release();
        SystemServerRun.freezeUids(10300);
        FreezeStats2.init();
        assertServed();

        assertEquals(1, transact(18, null).readInt());
        // The cleared statistics are saved too: a restart does not bring them back.
        Shadows.shadowOf(AppUtilKt.logHandler.getLooper()).idle();
        FreezeStats2.init();
        for (TriggerType window : TriggerType.values()) {
            FreezeSnapshot stats = PowerRestrictionUtils.parseRuleConfig(transact(17, window.name()).readString());
            assertEquals(0, stats.freezeCount);
            assertEquals(0, stats.apps.size() + stats.recent.size());
        }
    }

    private static void assertServed() throws Exception {
        for (TriggerType window : TriggerType.values()) {
            FreezeSnapshot stats = PowerRestrictionUtils.parseRuleConfig(transact(17, window.name()).readString());
            assertEquals(window, stats.window);
            assertEquals(2, stats.freezeCount);
            assertEquals(Map.of(KeyedEnum.USER_OPEN, 1), stats.wakeByCategory);
            assertEquals(Map.of(SourceType.NO_CHARGE_THAW, 1), stats.interceptByRule);
            assertEquals(Map.of(10100, "com.example.chat:1", 10200, "com.example.game:1"),
                    ((List<FreezeRecord>) stats.apps).stream().collect(Collectors.toMap(
                            app -> app.uid, app -> app.packageName + ":" + app.freezeCount)));
            // Newest first: the refused thaw, the user's thaw, the two freezes.
            assertEquals("INTERCEPT THAW FREEZE FREEZE", ((List<FreezeEvent>) stats.recent).stream()
                    .map(event -> event.action.name()).collect(Collectors.joining(" ")));
        }
    }

    /** The app's call of a freeze statistics code on the system binder; returns the reply after its header. */
    private static Parcel transact(int code, String window) throws Exception {
        IBinder binder = SystemBinderManager.acquireSystemBinder(RuntimeEnvironment.getApplication());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
        if (window != null) {
            data.writeString(window);
        }
        assertTrue(binder.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }
}
