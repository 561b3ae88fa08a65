package unnamed

/** A request to scroll by delta (a packed x/y offset); reversed scrolls the other way. */
class ScrollCommand(@JvmField val delta: Long, @JvmField val reversed: Boolean)
