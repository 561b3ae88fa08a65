package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import kotlin.Unit;

import org.robolectric.RuntimeEnvironment;

/**
 * The home page's runs: the app set up as on a first run (the setup sheet's done button marks it
 * provisioned, so the effects MainContent starts load the service status), PowerKeeper's
 * registration.
 */
final class HomeRun {
    static void setUp(AppComposeView view) throws InterruptedException {
        await(view, "完成");
        AppRun.tap(view, AppRun.find(view.root, "完成"));
    }

    /** Registers a binder under "PowerKeeper" with binder code 1, as PowerKeeper's bindPowerKeeper does. */
    static void registerPowerKeeper() {
        SystemBinderManager.registerClient2(SystemBinderManager.acquireSystemBinder(RuntimeEnvironment.getApplication()),
                new ClientStub(message -> Unit.INSTANCE), "PowerKeeper", null, null, null);
    }

    /** The home page's texts once text shows among them (the status loads in the background). */
    static List<String> await(AppComposeView view, String text) throws InterruptedException {
        for (int i = 0; i < 250 && !AppRun.texts(view.root).contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = AppRun.texts(view.root);
        int end = 0;
        while (!texts.get(end).startsWith("已冻结应用")) {
            end++;
        }
        return texts.subList(0, end + 1);
    }

    private HomeRun() {
    }
}
