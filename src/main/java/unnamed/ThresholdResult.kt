package unnamed

import kotlin.coroutines.Continuation

/**
 * The end of a press (launched by ThresholdCheckCoroutine with kind 3): marks [pressed] false.
 * [released] tells whether the pointer was lifted (true) or the press was cancelled (false).
 */
class ThresholdResult(
    @JvmField val pressed: MutableState<Any?>,
    @JvmField val released: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        pressed.value = false
        return Unit
    }
}
