package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Work of system_server that needs its context, run once the greezer service has started. */
public abstract class ContextInitializer {

    /**
     * Publishes SystemBinderService as the sticky broadcast "XMillet-Binder" with the binder in the
     * extra "system", which SystemBinderManager.acquireSystemBinder reads in the app and in
     * PowerKeeper.
     */
    public static void init(Context context) {
        SystemBinderService service = SystemBinderService.instance;
        if (service == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBinder("system", service);
        try {
            context.sendStickyBroadcast(new Intent("XMillet-Binder").putExtras(extras));
        } catch (Throwable error) {
            AppUtilKt.logError("publishing the system binder failed", error);
        }
    }
}
