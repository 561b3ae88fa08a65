package unnamed

/**
 * What an ActionModeStarter acts for: an ActionModeWrapper (kind 0, the floating toolbar) or a
 * RequestHost (other kinds, a pending request).
 */
interface ModeOwner
