package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The scope block of SuspendTask kind 16: reads the app's settings (the Settings preferences of
 * [context]) on the IO dispatcher into [primary] as a ConfigSnapshot, then sets [secondary] to true
 * (loaded).
 */
class ContextStateTask(
    @JvmField val context: Context,
    @JvmField val primary: MutableValue,
    @JvmField val secondary: MutableValue,
    completion: Continuation<Any?>?,
) : SuspendFunction2 {
    /** Runs the block with the caller's completion (the one given at construction is not kept). */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { run(scope) }

    private suspend fun run(scope: Any?): Any? {
        val config = withContext(Dispatchers.IO) {
            SettingsCache.buildConfig(SettingsCache.getSettingsPreferences(context).all)
        }
        primary.value = config
        secondary.value = true
        return Unit
    }
}
