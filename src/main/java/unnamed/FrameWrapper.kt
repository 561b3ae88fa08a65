package unnamed

/** A frame callback (kind 4) that hands the frame time to the wrapped frame step. */
class FrameWrapper(@JvmField val kind: Int) : ActionCallback {
    @JvmField var block: ActionCallback? = null

    override fun invoke(arg: Any?): Any? = block!!.invoke(arg)
}
