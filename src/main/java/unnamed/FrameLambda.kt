package unnamed

/**
 * Frame callbacks by kind. Kind 17 does nothing with the frame time: awaiting a frame with it
 * only waits for the next frame (CoroutineStateMachine kinds 2 and 4).
 */
class FrameLambda(@JvmField val kind: Int) : ActionCallback {
    override fun invoke(arg: Any?): Any? = when (kind) {
        17 -> Unit
        else -> throw IllegalArgumentException("Unknown frame callback kind $kind")
    }
}
