package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;

import com.miui.powerkeeper.controller.AudioDisguiseController;
import com.miui.powerkeeper.controller.FrozenAppController;
import com.miui.powerkeeper.event.EventsAggregator;
import com.miui.powerkeeper.millet.MilletHandler;
import com.miui.powerkeeper.millet.MilletPolicy;
import com.miui.powerkeeper.millet.bright.BrightScenarioBase;
import com.miui.powerkeeper.powerchecker.PowerCheckerController;
import com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper;
import com.miui.powerkeeper.statemachine.PowerStateMachine;
import com.miui.powerkeeper.utils.CommonAdapter;

import java.util.List;

import miui.process.ProcessConfig;
import miui.process.ProcessManager;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the PowerKeeper hooks, each shown on a call of the hooked stand-in as PowerKeeper makes it. */
@RunWith(RobolectricTestRunner.class)
public class PowerKeeperRulesTest {

    @Before
    public void startPowerKeeper() throws Exception {
        SystemServerRun.powerKeeper();
        // isLog, disableKill, disableCharge and blockAddPowerSaveWhitelistApps are set, com.example.chat
        // is whitelisted, com.example.mail a message app and two built-in protected apps
        // force-frozen; every other field is kept.
        SettingsCache.alternateConfig = ConfigSnapshot.copyWith(SettingsCache.alternateConfig, true, false, true, true,
                false, true, false, false, false, false, false, false, false, false,
                Set.of("com.example.chat"), Set.of("com.example.mail"), Set.of("com.miui.gallery", "com.miui.weather2"), null, null, null, null,
                null, null, ~(1 | 1 << 2 | 1 << 3 | 1 << 5 | 1 << 14 | 1 << 15 | 1 << 16));
        // The log switch is read from system_server's config in this one process: the same settings.
        SettingsCache.defaultConfig = SettingsCache.alternateConfig;
    }

    @Test
    public void backgroundCleanupAndPlugInThawAreBlocked() {
        PowerStateMachine stateMachine = new PowerStateMachine();
        stateMachine.clearAppWhenScreenOffTimeOut();
        stateMachine.clearUnactiveApps(RuntimeEnvironment.getApplication());
        assertEquals(0, stateMachine.cleanups);

        EventsAggregator events = new EventsAggregator();
        events.notifyForCharging(true);
        assertEquals(0, events.chargeThaws);
    }

    @Test
    public void powerSaveWhitelistAddsAndCloudListChangesAreRefused() {
        CommonAdapter.addPowerSaveWhitelistApps(null, new String[]{"com.example.game"});
        assertTrue(CommonAdapter.sPowerSaveWhitelist.isEmpty());

        Bundle push = new Bundle();
        push.putString("dozeWhiteListApps", "com.example.game");
        GlobalFeatureConfigureHelper.updateGlobalConfigure(RuntimeEnvironment.getApplication(), push);
        assertFalse(GlobalFeatureConfigureHelper.sConfigure.containsKey("dozeWhiteListApps"));

        GlobalFeatureConfigureHelper.sConfigure.putString("dozeWhiteListApps", "com.example.game");
        MilletPolicy policy = new MilletPolicy(RuntimeEnvironment.getApplication());
        policy.dealCloudWhiteList();
        assertTrue(policy.mCloudWhiteList.isEmpty());
    }

    @Test
    public void aProtectedUidIsDroppedFromTheQueryList() {
        SystemServerRun.install("com.example.chat", 10100);
        SystemServerRun.install("com.example.game", 10200);
        MilletHandler handler = new MilletHandler();
        handler.queryList.add(10100);
        handler.handleMessage(Message.obtain(null, 13, 10100, 0));
        handler.handleMessage(Message.obtain(null, 13, 10200, 0));
        assertEquals(Set.of(10200), handler.queryList);
    }

    @Test
    public void killsAreBlockedAndAProtectedAppIsNotFrozen() {
        SystemServerRun.install("com.example.chat", 10100);
        SystemServerRun.install("com.example.game", 10200);
        assertFalse(ProcessManager.kill(new ProcessConfig(10200)));
        PowerCheckerController checker = new PowerCheckerController();
        checker.autoKillApp(10200, "com.example.game");
        AudioDisguiseController audio = new AudioDisguiseController();
        audio.killApp(10200, "com.example.game", 0);
        assertEquals(List.of(), ProcessManager.sKilledUids);
        assertEquals(List.of(), checker.killedUids);
        assertEquals(List.of(), audio.killedUids);

        FrozenAppController frozen = new FrozenAppController();
        assertFalse(frozen.appIsAllowToFrozen(10100));
        assertTrue(frozen.appIsAllowToFrozen(10200));
    }

    @Test
    public void powerKeeperListsAreRewrittenFromTheConfig() {
        new MilletPolicy(RuntimeEnvironment.getApplication());
        // The lists of the first policy, which the hooks keep.
        MilletPolicy policy = (MilletPolicy) PowerWhitelistHelper.milletInstance;
        assertEquals(List.of("com.example.mail"), MilletPolicy.MESSAGE_APPS);
        // The built-in screen-on whitelist less a force-frozen app.
        assertEquals(List.of("com.xiaomi.smarthome", "com.android.vending", "com.google.android.gms"), MilletPolicy.BRIGHT_WHITE_APPS);
        assertTrue(policy.mUseDataWhiteList.contains("com.example.chat"));

        new BrightScenarioBase(policy, RuntimeEnvironment.getApplication(), true, null);
        assertEquals(List.of("com.miui.newhome", "com.mfashiongallery.emag", "com.miui.mediaeditor", "com.xiaomi.scanner"),
                BrightScenarioBase.preloadWhiteApps);
    }
}
