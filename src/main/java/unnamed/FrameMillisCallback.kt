package unnamed

/**
 * Frame callbacks by kind. Kind 1 is withFrameMillis's adapter: given the frame time in
 * nanoseconds it calls [e] with the time in milliseconds and returns what e returns.
 */
class FrameMillisCallback(@JvmField val kind: Int) : ActionCallback {
    @JvmField
    var e: ActionCallback? = null

    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> e!!.invoke((arg as Long) / 1_000_000L)
        else -> throw IllegalStateException("FrameMillisCallback kind $kind")
    }
}
