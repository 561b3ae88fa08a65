package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the system battery policy of one app through the module's binder (code 15): disable 1
 * takes the app out of the system's battery saving, 0 gives it back. Run on the io dispatcher.
 */
class PowerPolicyTask(
    private val packageName: String,
    private val context: Context,
    private val disable: Int
) {
    /** True when the service applied the policy; false when it refused, failed or is not reachable. */
    fun apply(scope: CoroutineScope): Boolean {
        // The binder is looked up (and cached) first, so a fresh app process reaches the service.
        SystemBinderManager.acquireSystemBinder(context)
        return SystemBinderManager.applyBatteryPolicy(packageName, disable != 0) == true
    }
}
