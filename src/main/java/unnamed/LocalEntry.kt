package unnamed

/**
 * An observer kept in its thread's LocalVector (ComposeHelpersKt.currentLocalSet). Nothing in
 * this program registers one, so it declares no callbacks.
 */
interface LocalEntry
