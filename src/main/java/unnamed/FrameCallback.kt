package unnamed

/**
 * A function of no arguments that gives back [value]: ChunkDispatcher hands it to each handler so
 * the handler reads the current bounds when it needs them. [kind] is the variant its caller asks
 * for (ChunkDispatcher asks for 4); every kind gives back [value].
 */
class FrameCallback(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var value: Any? = null

    override fun invoke(): Any? = value
}
