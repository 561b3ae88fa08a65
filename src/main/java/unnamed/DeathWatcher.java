package unnamed;

import android.os.IBinder;

/**
 * Death recipient of one registered client binder. When the client dies, its registration is
 * removed, but only while the registry still holds the very entry this watcher belongs to.
 */
public final class DeathWatcher implements IBinder.DeathRecipient {
    /** Registration id, "PowerKeeper" or "XMillet". */
    public String identifier;
    /** Holds the BinderEntry once it has been built. */
    public StopHolder holder;

    @Override
    public final void binderDied() {
        StopHolder current = this.holder;
        Object entry = current != null ? current.value : null;
        if (entry instanceof BinderEntry) {
            AppUtilKt.logWarn("Binder 客户端已死亡: " + this.identifier);
            SystemBridge.unregisterBinder(this.identifier, (BinderEntry) entry);
        }
    }
}
