package unnamed

/** The float cell that is the payload of an animation run (see HapticFeedback). */
typealias FloatValue = HapticFeedback
