/*
 * Turns pointer movement into TimeSpan samples sent to an event source, then merges queued samples
 * and tracks velocity on two axes. shouldRefresh sends each historical and current position that
 * has nonzero main-axis movement. processRange feeds samples to two axis trackers, waits for the
 * drag through awaitDrag, then passes the velocity to onVelocity.
 */
package unnamed


class RangeSelector(
    ur: ScrollController,
    zc: suspend (PackedVelocity) -> Unit,
    ey: GestureConfig
) : AbstractRunner(ur, zc, ey) {

    var eventSource: EmitSource? = null
    var gestureState: GestureState? = null

    fun shouldRefresh(ah: PointerEventData): Boolean {
        val sink = this.eventSource

        // z stays true once any send succeeds, and a failed send never clears it.
        var z = false
        val hh = ListUtils.primaryOrNull(ah.changes) as PointerChange?
        if (hh != null) {
            val o = hh.historical()
            val size = o.size
            var i = 0
            val ur = this.controller
            while (i < size) {
                val sample = o[i] as HistoricalSample
                // negate both packed float components
                val u2 = sample.position xor -9223372034707292160L
                if (ur.mainAxis(ur.adjust(u2)) != 0.0f) {
                    val range = TimeSpan(u2, sample.uptime, false)
                    // eventSource must be set before a moving sample arrives, or this throws.
                    if (sink!!.trySend(range).isFailure && !z) {
                        z = false
                    } else {
                        z = true
                    }
                }
                i++
            }
            val u3 = hh.position xor -9223372034707292160L
            // A type 12 event is sent even without main-axis movement, and is flagged in its
            // TimeSpan.
            val okType = ah.type == 12
            if (ur.mainAxis(ur.adjust(u3)) != 0.0f || okType) {
                val range = TimeSpan(u3, hh.uptime, okType)
                if (!sink!!.trySend(range).isFailure || z) {
                    z = true
                } else {
                    z = false
                }
            }
        }
        if (z || alwaysConsume) return true
        return false
    }

    companion object {
        @JvmStatic
        suspend fun processRange(selector: RangeSelector, ur: ScrollController, e: TimeSpan) {
            // The first tracker takes the high 32 bits of position as a float, and the second
            // takes the low 32 bits.
            val t = selector.trackers
            val fm = StopHolder()
            fm.value = e

            (t.first as AxisTracker).addSample(e.uptime, Float.fromBits((e.position shr 32).toInt()))
            (t.second as AxisTracker).addSample(e.uptime, Float.fromBits((e.position and 0xFFFFFFFFL).toInt()))

            // Samples already queued are merged into one, added to the trackers and merged into
            // the held span before waiting on the drag.
            val b = mergeRanges(selector.eventSource)
            if (b != null) {
                (t.first as AxisTracker).addSample(b.uptime, Float.fromBits((b.position shr 32).toInt()))
                (t.second as AxisTracker).addSample(b.uptime, Float.fromBits((b.position and 0xFFFFFFFFL).toInt()))
                fm.value = (fm.value as TimeSpan).merge(b)
            }

            val wb = InputCoroutine(selector, ur, fm, null, 9)
            selector.awaitDrag(wb)
            val velocity = PackedVelocity.box(
                Packing.packFloats(
                    (t.first as AxisTracker).velocity(Float.MAX_VALUE),
                    (t.second as AxisTracker).velocity(Float.MAX_VALUE)
                )
            )
            selector.onVelocity(velocity)
        }

        @JvmStatic
        fun mergeRanges(e: EmitSource?): TimeSpan? {
            // Merges every TimeSpan the iterator yields from the source, in order. Returns null
            // when nothing is pending.
            val cursor = ChannelPoll(1)
            cursor.source = e
            var result: TimeSpan? = null
            val m = CollectionUtils.iterator(CollectionUtils.wrapSequence(NodeWalkLambda(cursor, null, 2)).block)
            while (m.hasNext()) {
                var range = m.next() as TimeSpan
                if (result != null) {
                    range = result.merge(range)
                }
                result = range
            }
            return result
        }
    }
}
