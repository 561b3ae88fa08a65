package unnamed

import android.content.Context
import android.content.Intent
import kotlin.random.Random

/**
 * Launches an activity for a result through the activity's [ResultRegistry] (what
 * rememberLauncherForActivityResult gives): [launch] starts the intent the contract makes from
 * its input under this launcher's request code; the result, which the registry keeps as pending
 * under [key], is parsed by the contract and handed to [onResult] by [deliverPending] (called on
 * every composition of the launcher's owner).
 */
class ContractLauncher(
    @JvmField val activity: BaseActivity?,
    @JvmField val key: String,
) {
    @JvmField var createIntent: ((Context, Any?) -> Intent)? = null
    @JvmField var parseResult: ((Int, Intent?) -> Any?)? = null
    @JvmField var onResult: ActionCallback? = null

    /** Starts the contract's activity for input; its result comes back under this launcher's key. */
    fun launch(input: Any?) {
        val host = activity ?: return
        val registry = host.resultRegistry
        @Suppress("UNCHECKED_CAST")
        val keyToCode = registry.keyToRequestCode as MutableMap<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val codeToKey = registry.requestCodeToKey as MutableMap<Any?, Any?>
        var code = keyToCode[key] as Int?
        if (code == null) {
            // A fresh request code in the 16 bits activities accept, not used by another key.
            do {
                code = Random.nextInt(0x10000)
            } while (codeToKey.containsKey(code))
            keyToCode[key] = code
            codeToKey[code] = key
        }
        @Suppress("UNCHECKED_CAST")
        (registry.launchedKeys as MutableList<Any?>).add(key)
        host.startActivityForResult(createIntent!!.invoke(host, input), code!!)
    }

    /** Hands a result that arrived for this launcher to onResult, once. */
    fun deliverPending() {
        val registry = activity?.resultRegistry ?: return
        val result = registry.pendingResults.getBundle(key) ?: return
        registry.pendingResults.remove(key)
        @Suppress("DEPRECATION")
        val data = result.getParcelable<Intent>("data")
        onResult?.invoke(parseResult!!.invoke(result.getInt("resultCode"), data))
    }
}
