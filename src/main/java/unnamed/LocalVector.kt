package unnamed

/**
 * The LocalEntry observers registered on one thread (see ComposeHelpersKt.currentLocalSet):
 * content holds them, growing as they are added.
 */
class LocalVector(@JvmField var content: Array<LocalEntry>)
