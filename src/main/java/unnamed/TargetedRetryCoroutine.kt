/*
 * Runs one nested fling as a resumable state machine. The owner's dispatcher pre-flings the full
 * velocity, the owner flings what is left, and the dispatcher post-flings the rest. label records
 * which suspension point to resume after. startTime carries the original velocity across
 * suspensions, and previousDelta carries the intermediate leftover. The result is the original
 * velocity minus what stays unconsumed after post-fling.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TargetedRetryCoroutine(
    val owner: ScrollController,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    var previousDelta: Long = 0L
    var label: Int = 0
    var startTime: Long = 0L

    /**
     * Unwraps and rewraps the packed velocity, builds a fresh instance through create and runs it
     * from label 0.
     */
    override fun apply(input: Any?, continuation: Any?): Any? {
        val packed = (input as PackedVelocity).packed
        return (create(continuation as Continuation<*>, PackedVelocity.fromPacked(packed)) as TargetedRetryCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, state: Any?): Continuation<*> {
        val ss = TargetedRetryCoroutine(owner, continuation)
        // startTime holds the packed start velocity, not a time.
        ss.startTime = (state as PackedVelocity).packed
        return ss
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val owner = this.owner
        var available = 0L
        var remaining = 0L
        // Pre-fling, own fling, then post-fling with what is left.
        run steps@{
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            val left = this.previousDelta
                            available = this.startTime
                            throwIfError(outcome)
                            return PackedVelocity.fromPacked(PackedVelocity.subtract(available, PackedVelocity.subtract(left, (outcome as PackedVelocity).packed)))
                        }
                        // Any label other than 0 to 3 reports illegal state and ends with null.
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    remaining = this.previousDelta
                    available = this.startTime
                    throwIfError(outcome)
                    return@steps
                }
                available = this.startTime
                throwIfError(outcome)
            } else {
                throwIfError(outcome)
                available = this.startTime
                val dispatcher = owner.dispatcher
                this.startTime = available
                this.label = 1
                outcome = dispatcher.preFling(available, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Reached directly or on resume at label 1; remaining is what pre-fling did not
            // consume.
            remaining = PackedVelocity.subtract(available, (outcome as PackedVelocity).packed)
            this.startTime = available
            this.previousDelta = remaining
            this.label = 2
            outcome = owner.fling(remaining, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val left = (outcome as PackedVelocity).packed
        val dispatcher = owner.dispatcher
        val consumed = PackedVelocity.subtract(remaining, left)
        this.startTime = available
        this.previousDelta = left
        this.label = 3
        outcome = dispatcher.postFling(consumed, left, this)
        if (outcome === suspended) {
            return suspended
        }
        // Example, taking subtract as a per-component difference: available y is 100, pre-fling
        // consumes 20, the fling leaves 30 of the remaining 80, and post-fling consumes 10 of
        // those 30, so the result is 100 - (30 - 10) = 80.
        return PackedVelocity.fromPacked(PackedVelocity.subtract(available, PackedVelocity.subtract(left, (outcome as PackedVelocity).packed)))
    }
}
