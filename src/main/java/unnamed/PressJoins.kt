package unnamed

/*
 * Short members some Kotlin files that nothing starts (CollapseAnimationSuspend, …) call on
 * classes the tree holds under other names.
 */

/** Hands value to the one-argument callback (a drag callback updated with a signal). */
fun ActionCallback.update(value: Any?) {
    invoke(value)
}

/** A priority action of any value type, as SuspendLambdaTask names it (it never says the type). */
typealias AnyPriorityAction = MutatePriorityAction<*>

/**
 * Marks the press released and lets whoever waits on the density's lock go (the counterpart of
 * cancel, which marks it cancelled).
 */
fun LockedDensity.release() {
    busy = true
    if (mutex.c()) {
        mutex.f(null)
    }
}
