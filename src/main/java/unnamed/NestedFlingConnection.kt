/*
 * Splits nested scroll and fling deltas between a parent connection (parentConnection.connection)
 * and a child connection that scrollAxisFlag.connectionFor(scrollState) returns, with the order
 * set by scrollAxisFlag.currentMode(). In Fling mode the parent is offered a pre-scroll first. In
 * Scroll or Settle mode the whole delta is reported as consumed and neither connection is called.
 * Otherwise the child pre-scrolls first, and post-scroll always offers the parent first.
 * Post-fling either hands the fling to the parent or animates the offset state back to 0 under a
 * settling flag. scrollAxisFlag and scrollState are lateinit and must be set before any callback.
 */
package unnamed

import unnamed.NestedScrollConnection as ScrollNode
import unnamed.NestedScrollConnection

class NestedFlingConnection : NestedScrollConnection {

    lateinit var scrollAxisFlag: ScrollAxisFlag

    /**
     * May be null, or hold a null connection; either way the parent's share of every delta counts
     * as 0L.
     */
    @JvmField
    var parentConnection: FlingState? = null

    lateinit var scrollState: ModifierChain

    override suspend fun onPreFling(
        x: Long
    ): PackedVelocity {

        // In every mode but Fling the full velocity x is reported as consumed before the fling
        // starts; in Fling nothing is consumed, so the fling passes on.
        return if (
            scrollAxisFlag.currentMode() != ScrollMode.Fling
        ) {
            PackedVelocity.of(x)
        } else {
            PackedVelocity.of(0L)
        }
    }

    override suspend fun onPostFling(
        x: Long,
        y: Long
    ): PackedVelocity {

        val parent = scrollAxisFlag

        val offsetState = parent.offsetState

        if (parent.currentMode() == ScrollMode.Fling) {

            // In Fling mode the parent's post-fling result is returned as is; with no parent
            // connection the answer is zero consumed.
            val connection = parentConnection?.connection

            if (connection != null) {

                val consumed =
                    connection.onPostFling(
                        x,
                        y
                    )

                return PackedVelocity.of(consumed.packedValue)
            }

            return PackedVelocity.of(0L)
        }

        // The settle animation runs only when the mode is neither Scroll nor Settle, the state is
        // not busy or blocked, and the offset lies strictly between 0 and maxOffset. For example,
        // with maxOffset 100 an offset of 40 animates, while 0, 100 or NaN returns at once.
        if (
            parent.currentMode()
            == ScrollMode.Scroll
            || parent.currentMode()
            == ScrollMode.Settle
            || parent.isBusy()
            || parent.blockedState.value as Boolean
            || !(offsetState.floatValue() > 0f)
            || !(offsetState.floatValue() < parent.maxOffset)
        ) {

            return PackedVelocity.of(y)
        }

        try {

            // The settling flag brackets the animation; the finally block clears it even if
            // animateTo throws or is cancelled, and calls reset when the state did not reach a
            // settled position.
            parent.setSettling(true)

            parent.animateTo(0f)

        } finally {

            parent.setSettling(false)

            if (
                !parent.isSettled()
            ) {

                parent.reset()
            }
        }

        // After a settle animation the whole available velocity y is still reported as consumed.
        return PackedVelocity.of(y)
    }

    override fun onPreScroll(
        x: Int,
        y: Long
    ): Long {

        val chain =
            scrollState

        val parent =
            parentConnection

        val state =
            scrollAxisFlag

        return when (
            state.currentMode()
        ) {

            ScrollMode.Fling -> {

                val parentConsumed =
                    parent
                        ?.connection
                        ?.onPreScroll(
                            x,
                            y
                        )
                        ?: 0L

                // The child sees only what the parent left. For example, y = 10 with the parent
                // taking 4 offers 6 to the child, and the result is 4 plus the child's share.
                val remaining =
                    FloatVector.subtract(
                        y,
                        parentConsumed
                    )

                val childConsumed =
                    (
                            state.connectionFor(chain)
                                    as ScrollNode
                            ).onPreScroll(
                        x,
                        remaining
                    )

                FloatVector.add(
                    parentConsumed,
                    childConsumed
                )
            }

            // While scrolling or settling, the whole delta is claimed, so nothing reaches either
            // connection.
            ScrollMode.Settle,
            ScrollMode.Scroll ->
                y

            else -> {

                val childConsumed =
                    (
                            state.connectionFor(chain)
                                    as ScrollNode
                            ).onPreScroll(
                        x,
                        y
                    )

                // Reverse of the Fling order: the child takes its share first and the parent is
                // offered only the remainder.
                val remaining =
                    FloatVector.subtract(
                        y,
                        childConsumed
                    )

                val parentConsumed =
                    parent
                        ?.connection
                        ?.onPreScroll(
                            x,
                            remaining
                        )
                        ?: 0L

                FloatVector.add(
                    childConsumed,
                    parentConsumed
                )
            }
        }
    }

    override fun onPostScroll(
        x: Int,
        y: Long,
        z: Long
    ): Long {

        val parent =
            parentConnection

        return when (
            scrollAxisFlag.currentMode()
        ) {

            // While scrolling or settling, all of the available post-scroll delta z is reported as
            // consumed.
            ScrollMode.Settle,
            ScrollMode.Scroll ->
                z

            else -> {

                // Post-scroll offers the parent the available delta first; the child receives only
                // z minus what the parent took, and the two shares are summed.
                val parentConsumed =
                    parent
                        ?.connection
                        ?.onPostScroll(
                            x,
                            y,
                            z
                        )
                        ?: 0L

                val remaining =
                    FloatVector.subtract(
                        z,
                        parentConsumed
                    )

                val childConsumed =
                    (
                            scrollAxisFlag
                                .connectionFor(
                                    scrollState
                                )
                                    as ScrollNode
                            ).onPostScroll(
                        x,
                        y,
                        remaining
                    )

                FloatVector.add(
                    parentConsumed,
                    childConsumed
                )
            }
        }
    }
}
