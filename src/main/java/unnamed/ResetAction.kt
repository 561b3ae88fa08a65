package unnamed

import android.content.Context

/**
 * The settings page's confirmed reset (kind 14, the only one built): closes the confirmation
 * ([state] to false), writes every switch's and app set's default and the log options over the
 * module's "Settings" keys (HookDispatcher2 kind 15; pushed to the module and announced as a reload
 * of every key), leaving the app's own display settings, then runs [onReset] so the page reloads
 * what it shows.
 */
class ResetAction(@JvmField val kind: Int) : ValueSupplier2 {
    @JvmField var context: Context? = null
    @JvmField var onReset: ValueSupplier2? = null
    @JvmField var state: MutableValue? = null

    override fun invoke(): Any? {
        state!!.value = false
        val prefs = SettingsCache.getSettingsPreferences(context!!)
        SettingsCache.updatePreferences(prefs, false, ActionCallback(HookDispatcher2(15)::invoke))
        onReset?.invoke()
        return Unit
    }
}
