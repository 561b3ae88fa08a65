package unnamed

/** How far an animation has come: [fraction] from 0 (start) to 1 (end). */
class ProgressState(@JvmField val fraction: Float)
