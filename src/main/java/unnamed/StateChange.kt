package unnamed

import kotlin.coroutines.Continuation

/**
 * The start of a press (launched by ThresholdCheckCoroutine): marks [pressed] true. [position] is
 * where the press went down (a packed x/y offset).
 */
class StateChange(
    @JvmField val pressed: MutableState<Any?>,
    @JvmField val position: Long,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        pressed.value = true
        return Unit
    }
}
