package unnamed

/** A scroll of a mouse wheel: delta is the packed x/y distance in px. */
class ScrollEvent(@JvmField val delta: Long)
