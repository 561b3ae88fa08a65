package unnamed

/** Starts the fling of a scroll once the finger is lifted; ScrollController only keeps one. */
interface FlingLauncher
