package unnamed

/**
 * Records the markers a delayed update has emitted: the marker of the scheduled update and the
 * marker of the reset, each stored once it has been emitted.
 */
class UpdateOwner {
    @JvmField
    var scheduledMarker: DefaultMarker? = null

    @JvmField
    var resetMarker: DefaultMarker? = null
}
