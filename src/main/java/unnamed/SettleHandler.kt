package unnamed

/** Handles the settling of a scroll once the finger is lifted; ScrollController only keeps one. */
interface SettleHandler
