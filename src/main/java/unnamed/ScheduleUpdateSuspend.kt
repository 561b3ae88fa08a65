/*
 * Both functions wait for the tap delay, emit the marker, and then record it on the owner, in the
 * scheduled slot or the reset slot.
 */
package unnamed


suspend fun scheduleUpdateSuspend(
    state: Fetcher,
    request: DefaultMarker,
    owner: UpdateOwner
) {
    Delays.delay(PressTimings.tapDelayMillis)
    state.emit(request)
    owner.scheduledMarker = request
}

suspend fun scheduleUpdateReset(
    state: Fetcher,
    request: DefaultMarker,
    owner: UpdateOwner
) {
    Delays.delay(PressTimings.tapDelayMillis)
    state.emit(request)
    owner.resetMarker = request
}
