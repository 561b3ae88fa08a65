/*
 * Implements three suspend bodies in one class, chosen by variant at construction. Variant 0
 * animates an AnimatedValue toward a target built from the stored long. Variant 1 waits for that
 * long in two delays and then fails the DensityDelegate's waiter. Variant 2 prepares a
 * TextSelectionHost and then hands its current selection text to its textSink. apply always builds
 * a fresh instance through create and starts it, and label tracks which suspension point
 * invokeSuspend resumes after.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambda shared by three call sites; [variant] selects the body. */
class TimedRetryCoroutine : SuspendLambdaBase, SuspendFunction2 {
    var label: Int = 0
    /**
     * Fixed by the constructor used: 0 for the AnimatedValue one, 1 for the DensityDelegate one, 2
     * for the TextSelectionHost one.
     */
    val variant: Int
    var delay: Long = 0L
    val owner: Any?

    constructor(delay: Long, owner: DensityDelegate, continuation: Continuation<*>?) : super(2, continuation) {
        this.variant = 1
        this.delay = delay
        this.owner = owner
    }

    override fun apply(input: Any?, continuation: Any?): Any? {
        when (variant) {
            0 -> {
                return (create(continuation as Continuation<*>, input) as TimedRetryCoroutine).invokeSuspend(Unit)
            }

            1 -> {
                return (create(continuation as Continuation<*>, input) as TimedRetryCoroutine).invokeSuspend(Unit)
            }

            else -> {
                val packed = (input as PackedOffset).packed
                return (create(continuation as Continuation<*>, Flag.fromValue(packed)) as TimedRetryCoroutine).invokeSuspend(Unit)
            }
        }
    }

    override fun create(continuation: Continuation<*>, state: Any?): Continuation<*> {
        val owner = this.owner
        when (variant) {
            // Variants 0 and 1 ignore state, so the new instance reuses this one's owner and
            // delay.
            0 -> return TimedRetryCoroutine(owner as AnimatedValue, delay, continuation)
            1 -> return TimedRetryCoroutine(delay, owner as DensityDelegate, continuation)
            else -> {
                val ss = TimedRetryCoroutine(owner as TextSelectionHost, continuation)
                // Variant 2 takes its position from the state passed to apply.
                ss.delay = (state as PackedOffset).packed
                return ss
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        var outcome: Any? = Unit
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        throwIfError(result)
                    } else {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected label reports illegal state and returns null.
                        outcome = null
                    }
                } else {
                    throwIfError(result)
                    val animated = owner as AnimatedValue
                    val target = Flag.fromValue(this.delay)
                    val spec = AnimationDefaults.spec
                    // label is set before the call so a later resume lands in the label 1 branch,
                    // which returns Unit.
                    this.label = 1
                    if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                // Example: a delay of 100 waits 92 and then 8 before the waiter is failed,
                // totalling the full delay.
                val delayMillis = this.delay
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                // Waits in two steps, then fails the pending continuation.
                run waits@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                throwIfError(result)
                                return@waits
                            }
                            ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        throwIfError(result)
                    } else {
                        throwIfError(result)
                        this.label = 1
                        if (Delays.delayFor(delayMillis - 8L, this) === suspended) {
                            return suspended
                        }
                    }
                    this.label = 2
                    if (Delays.delayFor(8L, this) === suspended) {
                        return suspended
                    }
                }
                // With no waiter set, the timeout ends without resuming anything; otherwise the
                // waiter receives a failure carrying delayMillis.
                val waiter = (owner as DensityDelegate).waiter
                waiter?.resumeWith(failureResult(DelayElapsedException(delayMillis)))
                return outcome
            }

            else -> {
                val host = owner as TextSelectionHost
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                val position: Long
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            throwIfError(result)
                            return outcome
                        }
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = this.delay
                    throwIfError(result)
                } else {
                    throwIfError(result)
                    position = this.delay
                    this.delay = position
                    // Set before prepare so a resume continues at the selection lookup.
                    this.label = 1
                    if (host.prepare(this) === suspended) {
                        return suspended
                    }
                }
                // No selection or no textSink ends the body with Unit.
                val selection = TextSelectionHost.currentSelection(host) ?: return outcome
                val text = selection.text as String
                val range = (selection.range as PackedRange).packed
                val sink = host.textSink ?: return outcome
                Flag.fromValue(position)
                this.label = 2
                val handled: Any?
                // Only non-empty text with a non-collapsed range is handed over.
                if (text.length == 0 || PackedRange.isCollapsed(range)) {
                    handled = outcome
                } else {
                    val task = TextTask(range, null, sink, text)
                    handled = ContextSwitch.runIn(sink.context, ContextTask(sink, task, null, 15), this)
                }
                // Returns COROUTINE_SUSPENDED only when the context switch suspended; otherwise it
                // returns Unit, including when the text was skipped.
                if ((if (handled !== suspended) outcome else handled) !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    /**
     * Variant 0: delay holds the long that Flag.fromValue turns into the animation target.
     */
    constructor(owner: AnimatedValue, delay: Long, continuation: Continuation<*>?) : super(2, continuation) {
        this.variant = 0
        this.owner = owner
        this.delay = delay
    }

    /**
     * Variant 2: delay stays 0 until create copies the position from state.
     */
    constructor(owner: TextSelectionHost, continuation: Continuation<*>?) : super(2, continuation) {
        this.variant = 2
        this.owner = owner
    }
}
