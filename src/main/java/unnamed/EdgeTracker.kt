package unnamed

/** Follows whether a scrollable is at its edges; ScrollController only keeps one. */
interface EdgeTracker
