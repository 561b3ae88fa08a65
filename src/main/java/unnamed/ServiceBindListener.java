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
    /** Registers with the framework, once per process, with the app's context. */
    public static void register(Context context) {
        if (RemoteSettingsSync.appContext == null) {
            RemoteSettingsSync.appContext = context.getApplicationContext();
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
