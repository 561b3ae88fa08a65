package unnamed

/** The axis a drag moves along. */
enum class Axis { Vertical, Horizontal }
