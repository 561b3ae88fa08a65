/*
 * Applies or reverts a power policy for one app off the main thread, then refreshes the app's
 * shown state through stateM and stateN. Mode 0 applies with argument 1, and any other mode
 * reverts with argument 0. If the write fails, stateO and the saved "whiteAppSet" preference are
 * set the opposite way (false after a failed apply, true after a failed revert), and a toast is
 * shown.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhiteAppSetupRunner(
    private val context: Context,
    private val profile: AppInfo,
    private val stateM: MutableValue,
    private val stateN: MutableValue,
    private val stateO: MutableValue,
    private val prefs: SharedPreferences,
    private val writer: ValueSupplier2,
    completion: Continuation<Any?>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** Launched by AppSetDefaults as a coroutine of the page's scope. */
    override suspend fun invoke(scope: CoroutineScope) = apply()

    suspend fun apply() {
        val flag = mode == 0
        // The IO dispatcher keeps the policy write off the caller's thread, and the block's result
        // is read as a Boolean success flag.
        val suspendResult = withContext(Dispatchers.IO) {
            PowerPolicyTask(profile.packageName, context, if (flag) 1 else 0).apply(this)
        }
        val success = suspendResult as Boolean
        // The state is refreshed whether or not the write succeeded.
        WhitelistHelper.refreshState(
            context,
            profile,
            stateM,
            stateN
        )

        if (!success) {
            if (flag) {
                stateO.setValue(false)
                WhitelistHelper.savePreference(prefs, writer, profile, "whiteAppSet", false)
                Toast.makeText(
                    context,
                    "\u7cfb\u7edf\u7701\u7535\u7b56\u7565\u5199\u5165\u5931\u8d25\uff1a\u9700\u8981\u6a21\u5757\u5728\u7ebf\u6216 Root \u6388\u6743",
                    0
                ).show()
            } else {
                stateO.setValue(true)
                WhitelistHelper.savePreference(prefs, writer, profile, "whiteAppSet", true)
                Toast.makeText(
                    context,
                    "\u6062\u590d\u7cfb\u7edf\u7701\u7535\u7b56\u7565\u5931\u8d25\uff1a\u9700\u8981\u6a21\u5757\u5728\u7ebf\u6216 Root \u6388\u6743",
                    0
                ).show()
            }
        }
    }
}
