package unnamed

import android.content.Context
import android.content.ContextWrapper
import java.util.UUID

/** Helpers the settings composables call: a click modifier and activity-result launchers. */
object Interop {
    /** The click modifier of the app's rows (see AppWidgets.clickable). */
    @JvmStatic
    fun clickable(modifier: UiModifier?, enabled: Boolean, interactionSource: Any?, indication: Any?, role: Any?,
                  onClick: ValueSupplier2?, defaults: Int): UiModifier =
        AppWidgets.clickable(modifier, enabled, interactionSource, indication, role, onClick, defaults)

    /** A remembered launcher of the open-document picker; onResult gets the picked Uri or null. */
    @JvmStatic
    fun rememberLauncher(contract: OpenDocumentContract, onResult: ActionCallback, composer: ComposerState): ContractLauncher {
        val launcher = remember(composer)
        launcher.createIntent = contract::createIntent
        launcher.parseResult = contract::parseResult
        return bind(launcher, onResult)
    }

    /** A remembered launcher of the create-document picker; onResult gets the new Uri or null. */
    @JvmStatic
    fun rememberLauncher(contract: CreateDocumentContract, onResult: ActionCallback, composer: ComposerState): ContractLauncher {
        val launcher = remember(composer)
        launcher.createIntent = contract::createIntent
        launcher.parseResult = contract::parseResult
        return bind(launcher, onResult)
    }

    /** The launcher of this call site: made once, with a key of its own, for the composition's activity. */
    private fun remember(composer: ComposerState): ContractLauncher {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerMarkers.EMPTY) {
            val context = composer.consume(AndroidLocals.context) as Context
            remembered = ContractLauncher(findActivity(context), "Interop#" + UUID.randomUUID())
            composer.updateRememberedValue(remembered)
        }
        return remembered as ContractLauncher
    }

    /**
     * The latest contract and callback are used, the launcher takes its key's results as they come
     * (the registry's callback), and a result that came back meanwhile is handed over.
     */
    private fun bind(launcher: ContractLauncher, onResult: ActionCallback): ContractLauncher {
        launcher.onResult = onResult
        @Suppress("UNCHECKED_CAST")
        (launcher.activity?.resultRegistry?.keyToCallback as MutableMap<Any?, Any?>?)?.put(launcher.key, launcher)
        launcher.deliverPending()
        return launcher
    }

    private fun findActivity(context: Context): BaseActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is BaseActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
