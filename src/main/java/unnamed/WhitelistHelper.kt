package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The steps WhiteAppSetupRunner takes after writing an app's system battery policy. */
object WhitelistHelper {
    /**
     * Refreshes what the app's page shows after a policy write: the service status is queried
     * again (on the io dispatcher) into status, then loading is cleared.
     */
    @JvmStatic
    suspend fun refreshState(context: Context, profile: AppInfo, loading: MutableValue, status: MutableValue) {
        status.value = withContext(Dispatchers.IO) {
            SystemBinderManager.acquireSystemBinder(context)
            SystemBinderManager.queryRuntimeStatus()
        }
        loading.value = false
    }

    /** Adds the app to (or removes it from) the preference set key (SettingsWriter.putBoolean). */
    @JvmStatic
    fun savePreference(prefs: SharedPreferences, writer: ValueSupplier2, profile: AppInfo, key: String, enabled: Boolean) {
        SettingsWriter.putBoolean(prefs, writer, profile, key, enabled)
    }
}
