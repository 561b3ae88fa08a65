package unnamed

/** A float cell. */
class FloatHolder(@JvmField var value: Float = 0f)
