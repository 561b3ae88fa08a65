package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class AbstractRunner(
    @JvmField val context: ScrollController,
    @JvmField val handler: SuspendFunction2,
    @JvmField var config: DelegatingDensity,
) {
    @JvmField var running: Boolean = false
    /** Estimates of the drag's velocity along x (first) and y (second), AxisTrackers. */
    @JvmField val trackers: Pair<Any?, Any?> = Pair(AxisTracker(), AxisTracker())

    /** Whether the node takes every pointer event, sent on or not. */
    @JvmField var alwaysConsume: Boolean = false

    /** As a drag node makes it: [handler] is the suspend function the drag's end velocity goes to. */
    constructor(context: ScrollController, handler: suspend (PackedVelocity) -> Unit, config: DelegatingDensity) :
        this(context, object : SuspendFunction2 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(first: Any?, second: Any?): Any? = (handler as Function2<Any?, Any?, Any?>).invoke(first, second)
        }, config)

    /** The scroll logic the node drags (context). */
    val controller: ScrollController
        get() = context

    /**
     * Runs the drag [block] (InputCoroutine kind 9) in a user-input scroll of the controller: it
     * scrolls by each of the drag's deltas through the scroll's nested scope.
     */
    suspend fun awaitDrag(block: InputCoroutine) {
        context.runInDispatcher(MutatePriority.UserInput, object : SuspendFunction2 {
            override fun invoke(first: Any?, second: Any?): Any? =
                callSuspending(second as kotlin.coroutines.Continuation<*>) { block.drag(context.nestedScope) }
        })
    }

    /** Hands the velocity the drag ended with to the handler. */
    suspend fun onVelocity(velocity: PackedVelocity) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(velocity, it) }
    }
    @JvmField val state: StatePair = StatePair(6).apply { first = BooleanState(true); second = BooleanState(true) }

    /** Runs a [SuspendTask] for [block] in a nested coroutine; [running] is set while it runs. */
    fun runSuspending(block: SuspendFunction2, continuation: Continuation<Any?>): Any? {
        val frame: RunContinuation
        // A RunContinuation with the sign bit of label set means this method is being resumed. The
        // bit is cleared and the frame reused; otherwise a new frame wraps the caller's
        // continuation.
        if (continuation is RunContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RunContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = COROUTINE_SUSPENDED
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            running = false
            ResultHelper.throwIfError(result)
        } else {
            ResultHelper.throwIfError(result)
            // running stays true while the task may be suspended. It is cleared when the task
            // finishes, on both the direct path and the resumed path.
            running = true
            val task = SuspendTask(this, block, null, 24)
            frame.label = 1
            val scope = ScopedCoroutine(frame, frame.context!!)
            if (UndispatchedStart.startOrReturn(scope, scope, task) === suspended) {
                return suspended
            }
        }
        running = false
        return Unit
    }

    companion object {
        @JvmStatic
        fun runAll(list: PointerEventData) {
            val changes = list.changes
            val size = changes.size
            // Consumes every change carried by the event.
            for (i in 0 until size) {
                (changes[i] as PointerChange).consume()
            }
        }
    }
}
