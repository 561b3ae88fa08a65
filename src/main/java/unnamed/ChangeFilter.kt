package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

/**
 * Predicates on sharing commands (suspend functions of the command), by kind. Kind 2 holds while
 * the command is not START, so a dropWhile with it skips the commands before the first start.
 */
class ChangeFilter(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : SuspendFunction2 {
    override fun invoke(command: Any?, continuation: Any?): Any? = when (kind) {
        2 -> command != SharingCommand.START
        else -> throw IllegalArgumentException("Unknown command filter kind $kind")
    }
}
