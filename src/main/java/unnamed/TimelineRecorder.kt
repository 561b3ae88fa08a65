/*
 * Stores a timeline entry under the given time, replacing any entry already there, and starts a
 * callback for its events. The counter on id.a is stepped first. handler.f is reset to 0f, and a
 * TimelineCallback built with fresh refs is wrapped with the events and passed to
 * LoadingHelpers.n.
 */
package unnamed


class TimelineRecorder(
    val id: Density2,
    val timeline: MutableMap<Long, TimelineEntry>,
    val handler: AnimatableHost,
    val pxFuncId: Int
) : suspend (Long, Any) -> Unit {
    override suspend fun invoke(time: Long, events: Any) {
        var kiValue: Long
        val current = id.a
        // Step the counter to the next odd value.
        if ((current.g() and 1L) == 0L) {
            // For example, 4 becomes 5 and 5 becomes 7.
            kiValue = current.g() + 1L
        } else {
            kiValue = current.g() + 2L
        }
        id.a.h(kiValue)
        val g2 = current.g()
        val a = TimelineEntry()
        a.a = g2
        a.b = 0.0f
        timeline[time] = a
        handler.f = 0.0f
        val start = MutableFloatRef()
        // start begins as NaN; second and last keep their defaults.
        start.d = Float.NaN
        val second = MutableFloatRef()
        val last = MutableLongRef()
        val callback = TimelineCallback(start, last, second, a, id, handler, null)
        val holder = ComposeLambdaHolder(1)
        holder.e = events
        holder.f = callback
        LoadingHelpers.n(holder, handler.a, pxFuncId)
    }
}
