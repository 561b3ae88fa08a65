package unnamed

/** A boolean cell. */
class BooleanState(@JvmField var value: Boolean)
