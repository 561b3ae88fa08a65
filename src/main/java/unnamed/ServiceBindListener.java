package unnamed;

import android.content.Context;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

/**
 * The app's listener of the libxposed framework service: bound, the service becomes
 * RemoteSettingsSync's backend, the settings are mirrored to its remote preferences and the
 * framework status is fetched; died, the backend is dropped.
 */
public final class ServiceBindListener implements XposedServiceHelper.OnServiceListener {
    /**
     * Registers with the framework, once per process, with the app's context. Each time the app
     * connects to the system service binder, the settings are pushed again and announced as a
     * reload of every key (what a change saved while the binder was absent waits for).
     */
    public static void register(Context context) {
        if (RemoteSettingsSync.appContext == null) {
            RemoteSettingsSync.appContext = context.getApplicationContext();
            SystemBinderManager.systemBinderCallback = () -> RemoteSettingsSync.syncSettings(RemoteSettingsSync.appContext, true);
            XposedServiceHelper.registerListener(new ServiceBindListener());
        }
    }

    @Override
    public void onServiceBind(XposedService service) {
        RemoteSettingsSync.activeBackend = new RemoteXposedService(service);
        RemoteSettingsSync.syncSettings(RemoteSettingsSync.appContext, false);
        RemoteSettingsSync.fetchStatus();
    }

    @Override
    public void onServiceDied(XposedService service) {
        RemoteSettingsSync.activeBackend = null;
        RemoteSettingsSync.fetchStatus();
    }
}
