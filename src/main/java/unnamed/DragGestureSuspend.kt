/*
 * Classifies a gesture after a pointer down. A change within the timeout whose offset is specified
 * counts as a drag; otherwise the first current change decides between up and cancel.
 * awaitTimedPointer waits for a change at least 40 ms after the first one.
 */
package unnamed

suspend fun dragGestureSuspend(
    down: PointerAwaitScope,
    timeoutMs: Long,
    offsetHolder: OffsetHolder
): DragOutcome {
    val result = SelectorLambda(19).also { it.target = offsetHolder }
    val drag = GestureAwaits.awaitWithin(down, timeoutMs, result) as PointerChange?
    // Two packed NaN floats mark an unspecified offset
    if (drag != null && (offsetHolder.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return DragOutcome.Drag
    }
    val hh = ListHelpers.first(down.pointerNode.pointerEvent.changes) as PointerChange
    // Only the up case consumes the change; a cancel leaves it untouched.
    return if (VelocityUtils.changedToUp(hh)) {
        hh.consume()
        DragOutcome.Up
    } else {
        DragOutcome.Cancel
    }
}

suspend fun awaitTimedPointer(
    down: PointerAwaitScope,
    firstChange: PointerChange
): PointerChange {
    var lastChange: PointerChange
    val start = firstChange.uptimeMillis
    down.configuration()
    val deadline = 40L + start
    while (true) {
        lastChange = PointerAwaits.awaitChange(down, 3) as PointerChange
        if (lastChange.uptimeMillis < deadline) continue
        break
    }
    return lastChange
}
