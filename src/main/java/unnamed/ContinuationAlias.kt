package unnamed

import kotlin.coroutines.Continuation

/**
 * In this package's Kotlin files a plain `Continuation` is kotlin's Continuation (Java files
 * import kotlin.coroutines.Continuation).
 */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
