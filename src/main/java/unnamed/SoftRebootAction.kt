package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The restart notice's "软重启" button: closes the notice ([state] to false), then off the main
 * thread checks for root as the bug report does (BugReportGenerator.checkRoot) and, with root,
 * restarts the framework through su: init restarts zygote, and with it system_server, which sets
 * up the module's injection again. The toast (RebootFeedbackAction kind 0) says whether the soft
 * reboot runs or needs root first.
 */
class SoftRebootAction(@JvmField val context: Context) : ValueSupplier2 {
    @JvmField var state: MutableValue? = null

    override fun invoke(): Any? {
        state!!.value = false
        CoroutineScope(Dispatchers.IO).launch {
            val root = BugReportGenerator.checkRoot()
            if (root) {
                AnimationFactory.runShell("setprop ctl.restart zygote", false, 15_000L)
            }
            @Suppress("UNCHECKED_CAST")
            withContext(Recomposer.MAIN_DISPATCHER, RebootFeedbackAction(context, root, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }
}
