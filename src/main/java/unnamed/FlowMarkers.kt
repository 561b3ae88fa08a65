package unnamed

/** Marker of a flow that holds no value yet. */
object FlowMarkers {
    @JvmField val NO_VALUE: Any = Any()
}
