package unnamed;

import android.os.IBinder;

/**
 * One registration in SystemBinderService.registrations: the client's binder and the death
 * watcher linked to it, so the registration can be unlinked again.
 */
public final class BinderEntry {
    public IBinder binder;
    public DeathWatcher watcher;
}
