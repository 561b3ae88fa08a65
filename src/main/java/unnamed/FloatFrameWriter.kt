package unnamed

/**
 * The frame block of FloatDelayStep's second animation (FloatDelayStep names it FreezeCallback):
 * each frame's value is written to [e]. The mode (0, or 1 for every other kind of step) is kept;
 * both modes write the value.
 */
class FloatFrameWriter(@JvmField val mode: Int) : FreezeCallback {
    @JvmField
    var e: ActionRef? = null

    override fun apply(first: Any?, second: Any?): Any? {
        e!!.setFloatValue((first as Number).toFloat())
        return Unit
    }
}
