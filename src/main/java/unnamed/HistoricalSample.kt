package unnamed

/** A pointer position (two packed floats) recorded between two pointer events. */
class HistoricalSample(@JvmField val uptimeMillis: Long, @JvmField val position: Long) {
    /** uptimeMillis under the name a drag reads it. */
    val uptime: Long
        get() = uptimeMillis
}
