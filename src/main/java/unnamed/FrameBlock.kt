package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Frame callbacks of a running infinite animation (CoroutineLambda kind 9), by kind. Kind 5 hands
 * the frame time to [handler] (the frame step of the animation whose state is [state]) and then
 * stores the current duration scale of [scope]'s context in [box]: a scale of 0 makes the frame
 * loop wait until animations run again.
 */
class FrameBlock(@JvmField val kind: Int) : ActionCallback {
    @JvmField
    var state: Any? = null

    @JvmField
    var handler: Any? = null

    @JvmField
    var box: Ref.FloatRef? = null

    @JvmField
    var scope: Any? = null

    override fun invoke(frameTime: Any?): Any? {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (handler as Function1<Any?, Any?>).invoke(frameTime)
                box!!.element = getScaleFactor((scope as CoroutineScope).coroutineContext)
            }
            else -> throw IllegalArgumentException("Unknown frame block kind $kind")
        }
        return Unit
    }
}
