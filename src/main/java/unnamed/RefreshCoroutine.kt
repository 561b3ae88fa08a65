/*
 * Suspend helpers that pass a Long input to the sampler's controller: awaiting a value, running an
 * action at user-input priority, or calling refresh.
 */
package unnamed

internal suspend fun awaitRefreshValue(sampler: RefreshOwner, input: Long) =
    StateUtils.awaitValue(sampler.controller, input)

internal suspend fun runUserInputRefresh(sampler: RefreshOwner, input: Long) {
    sampler.controller.runWithPriority(ScrollPriority.UserInput, MutatorContextAction(input, null))
}

internal suspend fun smoothScrollRefresh(sampler: RefreshOwner, input: Long) {
    sampler.controller.refresh(input, true)
}

/**
 * Differs from smoothScrollRefresh only in passing false as refresh's second argument.
 */
internal suspend fun scrollRefreshWithoutSmoothing(sampler: RefreshOwner, input: Long) {
    sampler.controller.refresh(input, false)
}
