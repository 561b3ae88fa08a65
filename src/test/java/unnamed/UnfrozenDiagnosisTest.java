package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import com.miui.powerkeeper.event.EventsAggregator;
import com.miui.powerkeeper.millet.MilletPolicy;
import com.miui.powerkeeper.utils.ProcessObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * "Why is this app not frozen": the app asks system_server (code 12), which asks PowerKeeper; its
 * reason comes back over code 13 and reaches the app's status observer.
 */
@RunWith(RobolectricTestRunner.class)
public class UnfrozenDiagnosisTest {

    @Test
    public void powerKeepersReasonsReachTheApp() throws Exception {
        SystemServerRun.powerKeeper();
        Context app = RuntimeEnvironment.getApplication();
        SystemServerRun.install("com.miui.gallery", 10150);
        SystemServerRun.install("com.example.music", 10160);
        // PowerKeeper builds its policy and its process observer; the hooks keep them and rewrite
        // the policy's lists.
        new MilletPolicy(app);
        new ProcessObserver(app, new EventsAggregator()).mForegroundServiceUids.add(10160);

        Map<String, String> reasons = new LinkedHashMap<>();
        SystemBinderManager.statusObserver = reasons::put;
        SystemBinderManager.bindToSystemService(app);
        new FreezeDiagnosisTask("com.miui.gallery", null, 0).invokeSuspend(Unit.INSTANCE);
        new FreezeDiagnosisTask("com.example.music", null, 0).invokeSuspend(Unit.INSTANCE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Map.of("com.miui.gallery", "系统内置亮屏白名单", "com.example.music", "有前台服务"), reasons);
    }
}
