package unnamed

/** Defaults of scrollables. */
object ScrollDefaults {
    /** The fling used when a scrollable is given none. */
    @JvmField
    val fallback: FlingConfig = DefaultFlingConfig()
}
