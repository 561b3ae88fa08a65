package unnamed

/**
 * A node whose drawing follows the time (a shader's time uniform): the frame loop writes the
 * seconds elapsed plus [timeOffset] to [time] and then calls [resetting] to have it redrawn.
 */
interface TimeDrivenNode {
    var time: Float
    val timeOffset: Float

    /** Invalidates the node's drawing after a time change. */
    fun resetting()
}
