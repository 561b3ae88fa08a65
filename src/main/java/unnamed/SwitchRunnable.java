package unnamed;

import android.content.Context;

/**
 * Merged runnables; the kind picks the behaviour. Kind 2 is the "XMillet-AppRebind" thread of the
 * app's binder client: after the service asked for a rebind, it connects the app (payload, a
 * Context) to the system service again.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public Object payload;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("SwitchRunnable kind " + kind);
        }
        try {
            SystemBinderManager.bindToSystemService((Context) payload);
        } catch (Throwable th) {
            AppUtilKt.logError("App 重新绑定系统服务失败", th);
        }
    }
}
