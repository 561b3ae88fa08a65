package unnamed

/** A float cell, the payload of an animation run. */
class FloatValue(@JvmField var value: Float)
