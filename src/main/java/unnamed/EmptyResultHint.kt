package unnamed

/** A stats load result that came back empty, so one retry is worth it. */
open class EmptyResultHint
