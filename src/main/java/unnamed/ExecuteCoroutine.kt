package unnamed

internal suspend fun executeAction(callback: ActionCallback) {
    callback.execute()
}

/**
 * Same call as executeAction, but returns the execute result.
 */
internal suspend fun executeActionForResult(callback: ActionCallback) = callback.execute()
