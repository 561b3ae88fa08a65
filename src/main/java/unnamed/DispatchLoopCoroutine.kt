package unnamed

/**
 * Never returns normally; only cancellation or an exception from startSuspended ends the loop.
 */
internal suspend fun dispatchLoop(owner: DensityDelegate) {
    while (true) {
        val events = owner.startSuspended(Dispatcher.Main)

        // Consume every change of the received event.
        events.changes.indices.forEach { i -> events.changes[i].consume() }
    }
}

/**
 * Same as dispatchLoop, but receives from Dispatcher.Initial.
 */
internal suspend fun dispatchLoopInitial(owner: DensityDelegate) {
    while (true) {
        val events = owner.startSuspended(Dispatcher.Initial)

        // Consume every change of the received event.
        events.changes.indices.forEach { i -> events.changes[i].consume() }
    }
}

internal suspend fun awaitMainEventsLoop(owner: DensityDelegate) {
    // Keeps receiving events without consuming them.
    while (true) {
        owner.startSuspended(Dispatcher.Main)
    }
}
