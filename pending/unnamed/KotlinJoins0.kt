package unnamed

/*
 * Names some Kotlin files use for classes written under another name.
 */

/** The cancellable continuation of SuspendTask's bring-into-view request. */
typealias CancellableCont = CancellableContinuationImpl

/** A callback of two arguments (a suspend lambda's invoke with its completion). */
typealias ActionCallback2 = Function2<Any?, Any?, Any?>
