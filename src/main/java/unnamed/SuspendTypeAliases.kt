package unnamed

/*
 * Names some Kotlin files use for classes written under another name.
 */

/** The cancellable continuation of SuspendTask's bring-into-view request. */
typealias CancellableCont = CancellableContinuationImpl

/** A callback of two arguments (a suspend lambda's invoke with its completion); SuspendFunction2, so the effects that cast a CoroutineLambda to it get one. */
typealias ActionCallback2 = SuspendFunction2
