/*
 * Implements many different suspend lambdas as one resumable state machine, with caseId choosing
 * the body in both create and invokeSuspend. apply is the entry point: it asks create for a fresh
 * instance bound to the caller's continuation, copying the captured values and, for some cases,
 * storing the call argument in first or second, then starts that copy with invokeSuspend(Unit).
 * invokeSuspend is re-entered on every resume; label records the last suspension point, and first
 * and second keep values such as a channel iterator or a caught failure alive across suspension. A
 * body returns COROUTINE_SUSPENDED whenever the suspending call it made suspends, and otherwise
 * its own result, usually Unit.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.Toast
import io.github.obsara.millet.ui.MainActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several suspend lambdas; [caseId] selects which one runs,
 * [label] holds the resume point and [first], [second], [third] hold captured values.
 */
class SuspendTask : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Fixed at construction and read by both create and invokeSuspend to pick the body; every
     * value not matched by 0 through 23 falls into the final else branch, which create rebuilds
     * with id 24.
     */
    @JvmField
    val caseId: Int
    /**
     * Holds a captured value or the call argument, and several bodies overwrite it while running
     * to save a local across suspension: the channel cursor in case 4, the channel in case 11, the
     * target state in case 12, the animation spec in case 15 and the caught failure in the else
     * body.
     */
    @JvmField
    var first: Any? = null
    /**
     * Holds a captured value; case 15 receives its call argument here and later reuses it for a
     * caught failure, and case 11 keeps its channel cursor here while suspended.
     */
    @JvmField
    var second: Any? = null
    /**
     * Resume point of the state machine, where 0 means the body has not started yet; only the case
     * 3 constructor puts something else here, the icon size, which is safe only because case 3
     * never reads this field as a step.
     */
    @JvmField
    var label: Int = 0
    /**
     * Captured value that is set once in a constructor and never reassigned, so every body can
     * read it again after each resume.
     */
    @JvmField
    val third: Any?

    constructor(context: Context, info: ApplicationInfo, size: Int, cacheKey: String, completion: Continuation<Any?>?) : super(
        2,
        completion
    ) {
        // The pixel size goes into label rather than a separate field, so create for case 3 must
        // copy label forward to keep the size.
        this.caseId = 3
        this.first = context
        this.second = info
        this.label = size
        this.third = cacheKey
    }

    /**
     * Leaves first and second null; cases 11 and 15 use it, and create for case 15 then puts the
     * call argument into second.
     */
    constructor(thirdValue: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.caseId = id
        this.third = thirdValue
    }

    /**
     * Leaves first null so that create can store the call argument there for the cases that take a
     * scope or receiver.
     */
    constructor(secondValue: Any?, thirdValue: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.caseId = id
        this.second = secondValue
        this.third = thirdValue
    }

    /**
     * Copies all three captured values; used by the bodies that ignore the call argument.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.caseId = id
        this.first = firstValue
        this.second = secondValue
        this.third = thirdValue
    }

    /**
     * A fresh instance is made on each call, so one captured lambda can be invoked many times
     * without the runs sharing label or saved locals. The new copy starts at label 0 with Unit as
     * the incoming result, and its return value is either COROUTINE_SUSPENDED or the body's
     * finished result.
     */
    override fun apply(arg: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, arg) as SuspendTask).invokeSuspend(Unit)
    }

    /**
     * Copies the captured fields into a new instance tied to completion. Cases 2, 6, 7 and 18
     * through 22 place value into first and case 15 into second; every other case ignores value.
     * Example: caseId 7 holding second = state and third = block, called with a scope, yields a
     * copy with first = scope, second = state, third = block and label 0.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (this.caseId) {
            0 -> SuspendTask(this.first, this.second, third, completion, 0)
            1 -> SuspendTask(this.first, this.second, third, completion, 1)
            2 -> {
                val task = SuspendTask(this.second, third, completion, 2)
                task.first = value
                task
            }
            3 -> {
                // The dedicated constructor is used so that label, which carries the icon size
                // here, survives the copy along with the context, app info and cache key.
                SuspendTask(this.first as Context, this.second as ApplicationInfo, this.label, third as String, completion)
            }
            4 -> SuspendTask(this.second, third, completion, 4)
            5 -> SuspendTask(this.first, this.second, third, completion, 5)
            6 -> {
                val task = SuspendTask(this.second, third, completion, 6)
                task.first = value
                task
            }
            7 -> {
                val task = SuspendTask(this.second, third, completion, 7)
                task.first = value
                task
            }
            8 -> SuspendTask(this.first, this.second, third, completion, 8)
            9 -> SuspendTask(this.first, this.second, third, completion, 9)
            10 -> SuspendTask(this.first, this.second, third, completion, 10)
            11 -> SuspendTask(third, completion, 11)
            12 -> SuspendTask(this.second, third, completion, 12)
            13 -> SuspendTask(this.first, this.second, third, completion, 13)
            14 -> SuspendTask(this.first, this.second, third, completion, 14)
            15 -> {
                val task = SuspendTask(third, completion, 15)
                task.second = value
                task
            }
            16 -> SuspendTask(this.first, this.second, third, completion, 16)
            17 -> SuspendTask(this.first, this.second, third, completion, 17)
            18 -> {
                val task = SuspendTask(this.second, third, completion, 18)
                task.first = value
                task
            }
            19 -> {
                val task = SuspendTask(this.second, third, completion, 19)
                task.first = value
                task
            }
            20 -> {
                val task = SuspendTask(this.second, third, completion, 20)
                task.first = value
                task
            }
            21 -> {
                val task = SuspendTask(this.second, third, completion, 21)
                task.first = value
                task
            }
            22 -> {
                val task = SuspendTask(this.second, third, completion, 22)
                task.first = value
                task
            }
            23 -> SuspendTask(this.first, this.second, third, completion, 23)
            else -> {
                // Any unknown id is normalised to 24, which invokeSuspend handles in its else
                // branch, the session body with hooks.
                SuspendTask(this.second, third, completion, 24)
            }
        }
    }

    /**
     * Each branch follows one pattern: at step 0 it checks the incoming result, sets label to the
     * next step before passing this as the continuation to a suspending call, and returns
     * COROUTINE_SUSPENDED if that call suspends. When the call later resumes this object, the
     * branch re-enters with the new label, throwIfError rethrows any failure carried in result,
     * and execution goes on after the call. A label the branch does not expect ends in an
     * IllegalStateException raised through throwIllegalState.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // Emits a press event to the sink and, once the emit has finished, whether at once
                // or after a resume, runs the optional callback in third.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val sink = this.first as InteractionSink
                    val event = this.second as PressEvent
                    // The label must be set before emit because emit may resume this continuation
                    // from another thread before the call returns; with label still 0 the body
                    // would run the emit a second time.
                    this.label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                // This code is reached on both the direct and the resumed path; a null callback is
                // simply skipped.
                val callback = this.third as CompletionCallback?
                if (callback != null) {
                    callback.onComplete()
                }
                return Unit
            }
            1 -> {
                // Hands a gesture event plus the current value of the holder in third to the
                // receiver, then finishes with Unit.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val receiver = this.first as EventReceiver
                    val event = this.second as GestureEvent
                    // The holder is read once at step 0, so a change to it while handle is
                    // suspended does not reach this call.
                    val boxed = BoxedValue.box((this.third as ValueHolder).value)
                    this.label = 1
                    if (receiver.handle(event, boxed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Builds a flow from a reader over the observed source and collects it with a
                // collector that captures the channel scope, the source and the mutable state; the
                // coroutine ends when the collection ends.
                val source = this.second as ObservedSource
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as ChannelScope
                    val flow = CoroutineUtils.flowFrom(SnapshotReader(1, source))
                    val state = this.third as MutableValue
                    val collector = TripleCollector(0)
                    collector.captured1 = scope
                    collector.captured2 = source
                    collector.captured3 = state
                    this.label = 1
                    // Collection can suspend many times inside collect, but this body sees only
                    // one resume, at step 1, when the whole collection has finished.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads an app icon and turns it into a cached bitmap without ever suspending, so the
            // bitmap or null is returned straight from the first call.
            3 -> {
                ResultHelper.throwIfError(result)
                // Any throwable, including a failed cast or an error from the package manager, is
                // caught and turned into a null result, so callers must treat null as failure.
                try {
                    val packageManager: PackageManager = (this.first as Context).packageManager
                    var drawable = (this.second as ApplicationInfo).loadIcon(packageManager)
                    // Falls back to the package manager's default activity icon when the app info
                    // yields no icon.
                    if (drawable == null) {
                        drawable = packageManager.defaultActivityIcon
                    }
                    // The size saved in label by the case 3 constructor is passed through as the
                    // target bitmap size.
                    val bitmap: Bitmap = IconCache.drawableToBitmap(
                        drawable, this.label
                    )
                    // Asks the platform to prepare the bitmap for drawing before it is handed out,
                    // so that work is not done on the first draw.
                    bitmap.prepareToDraw()
                    // The bitmap is stored under the cache key from third before it is returned,
                    // so a later lookup with the same key finds it.
                    IconCache.cache.put(
                        this.third as String, bitmap
                    )
                    return bitmap
                } catch (e: Throwable) {
                    return null
                }
            }
            // Reads numbers from the channel in second and feeds each one, as a float, to the
            // animated value in third. Step 1 means the coroutine is waiting on hasNext and step 2
            // means it is waiting on updateValue. The cursor is kept in first because locals are
            // lost when the function returns on suspension.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val cursor: ChannelCursor
                var more: Any?
                if (step == 1) {
                    cursor = this.first as ChannelCursor
                    ResultHelper.throwIfError(result)
                    more = result
                } else {
                    // Step 2 comes back from a finished update; it falls through to the next
                    // hasNext call, like a fresh start does after it creates the cursor.
                    if (step != 0) {
                        if (step != 2) {
                            ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        cursor = this.first as ChannelCursor
                        ResultHelper.throwIfError(result)
                    } else {
                        ResultHelper.throwIfError(result)
                        cursor = (this.second as ReceivingChannel).iterator()
                    }
                    this.first = cursor
                    this.label = 1
                    more = cursor.hasNext(this)
                    if (more === suspended) {
                        return suspended
                    }
                }
                // The loop stops with Unit once hasNext reports false. Example: a channel that
                // yields 0.5 and then closes gives next 0.5, an update to 0.5f, then a hasNext of
                // false, which ends the body.
                do {
                    if (!(more as Boolean)) {
                        return Unit
                    }
                    // Going through Number accepts any boxed numeric element, such as an Int 3
                    // becoming 3.0f.
                    val floatValue = (cursor.next() as Number).toFloat()
                    val animated = this.third as AnimatedFloat
                    this.first = cursor
                    this.label = 2
                    if (animated.updateValue(this, floatValue) === suspended) {
                        // On a suspended update, breaking out leads to the final return of
                        // COROUTINE_SUSPENDED with label already at 2.
                        break
                    }
                    this.first = cursor
                    this.label = 1
                    more = cursor.hasNext(this)
                } while (more !== suspended)
                return suspended
            }
            5 -> {
                // Asks the scroll container to bring a target rectangle into view. If the bounds
                // are null or already visible, it finishes at once. Otherwise it queues a request
                // holding a cancellable continuation in the container, starts the animation if
                // none is running, and suspends until that continuation is resumed or cancelled.
                val unit: Any = Unit
                val requester = this.first as ViewRequester
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val node = requester.container
                    val target = this.second as LayoutTarget
                    val fallback = this.third as RectSource
                    val provider = RectProvider(requester, target, fallback)
                    // Label 1 is set before the cancellable continuation is created, so a resume
                    // through that continuation lands on the step 1 branch.
                    this.label = 1
                    val bounds = provider.compute() as Bounds?
                    var outcome: Any?
                    if (bounds != null && !ScrollContainerNode.isInViewDefault(node, bounds, 0L, 0L, 3)) {
                        // The continuation wraps this one after interception, so when it resumes,
                        // this state machine runs on the dispatcher it was intercepted with.
                        val continuation = CancellableCont(1, CoroutineBuilders.intercepted(this))
                        continuation.initCancellability()
                        val request = Request()
                        request.boundsProvider = provider
                        request.continuation = continuation
                        val queue = node.requests
                        val vector = queue.vector
                        // The bounds are computed again once the continuation exists; if they are
                        // null by now, the request is finished at once with Unit and nothing is
                        // queued.
                        val currentBounds = provider.compute() as Bounds?
                        if (currentBounds == null) {
                            continuation.resumeWith(unit)
                        } else {
                            // The cancellation handler captures the queue and this request, so it
                            // can act on them if the waiting continuation is cancelled.
                            val cancelHandler = CancelHandler(11)
                            cancelHandler.captured1 = queue
                            cancelHandler.captured2 = request
                            continuation.invokeOnCancellation(cancelHandler)
                            // Indices run from the newest request at the end of the vector down to
                            // index 0; with an empty vector, first is 0 and last is -1, so the
                            // loop is skipped and the request goes in at index 0.
                            val range = RangeUtils.until(0, vector.size)
                            val lowest = range.first
                            var index = range.last
                            // Walk pending requests from newest to oldest to find where this one goes.
                            var added = false
                            if (lowest <= index) {
                                while (true) {
                                    val otherBounds = (vector.content[index] as Request).boundsProvider.compute() as Bounds?
                                    if (otherBounds != null) {
                                        // If the new bounds lie wholly inside a pending request's
                                        // bounds, the intersection equals the new bounds and the
                                        // request is placed just after that one. Example: new
                                        // (10,10,20,20) inside pending (0,0,100,100) gives
                                        // intersection (10,10,20,20), which equals the new bounds.
                                        val intersection = currentBounds.intersect(otherBounds)
                                        if (intersection == currentBounds) {
                                            vector.add(index + 1, request)
                                            added = true
                                            break
                                        }
                                        if (intersection != otherBounds) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = vector.size - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (vector.content[index] as Request).continuation.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    if (index == lowest) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // When no pending request contains the new bounds, the request is put
                            // at the front of the vector.
                            if (!added) {
                                vector.add(0, request)
                            }
                            // The animation is launched only when the node is not already
                            // animating, which keeps a second animation from starting while one
                            // runs.
                            if (!node.isAnimating) {
                                node.launchAnimation(0L)
                            }
                        }
                        // getResult gives COROUTINE_SUSPENDED while the continuation is still
                        // waiting; any other result, such as the Unit from an immediate resume, is
                        // replaced by Unit.
                        outcome = continuation.getResult()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                // Turns the channel factory in third into a channel produced in the scope from
                // first, then emits everything from that channel into the sink in second.
                val unit: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as TaskScope
                    val sink = this.second as FlowSink
                    val channel = (this.third as ChannelFactory).produceIn(scope)
                    this.label = 1
                    val emitted = FlowHelpers.emitAllFrom(sink, channel, true, this)
                    // A result that is not COROUTINE_SUSPENDED is mapped to Unit, so only a real
                    // suspension returns early.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            7 -> {
                // The in-progress state is looked up again on every entry, so the resumed path can
                // clear the flag even though no locals survived suspension.
                val inProgress = (this.second as ScrollableStateImpl).scrollInProgress
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure that arrives with the resume is caught rather than thrown right
                    // away, so that the flag is cleared before the failure is rethrown.
                    try {
                        ResultHelper.throwIfError(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as ScrollingScope
                    // The flag goes up before the block starts and is cleared on each way out that
                    // this body sees: a normal finish, a throw during the first call, or a failure
                    // delivered on resume.
                    inProgress.value = true
                    try {
                        val block = this.third as SuspendFunction2
                        this.label = 1
                        // The block is called through apply, which creates a fresh copy of it,
                        // with the scroll scope as its argument and this object as its completion.
                        if (block.apply(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    inProgress.value = false
                    throw failure
                }
                inProgress.value = false
                return Unit
            }
            8 -> {
                // Runs a scroll block under the state's mutex with the given priority, wrapping it
                // in a case 7 task that raises and clears the in-progress flag around the block.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val state = this.first as ScrollableStateImpl
                    val mutex = state.mutex
                    val scrollScope = state.scope
                    val priority = this.second as MutationPriority
                    val block = this.third as SuspendFunction2
                    // This uses the constructor whose fields are second then third, so state goes
                    // to second and block to third; the null is the completion, and first is
                    // filled with the scroll scope when MutateBlock invokes the task.
                    val task = SuspendTask(state, block, null, 7)
                    this.label = 1
                    // coroutineScope returns only after the mutate block and any children it
                    // starts have finished, so this body completes only after the scroll block has
                    // finished.
                    if (CoroutineBuilders.coroutineScope(MutateBlock(priority, mutex, task, scrollScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                // Collects a flow built from a reader over the observable owner, with a collector
                // that captures the animated value and the target state box.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val owner = this.first as ObservableState2
                    val reader = StateReader(1)
                    reader.captured1 = owner
                    val flow = CoroutineUtils.flowFrom(reader)
                    val animated = this.second as AnimatedFloat
                    val target = this.third as StateBox
                    val collector = ValueCollector(0)
                    collector.captured1 = animated
                    collector.captured2 = target
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                // Same shape as case 0 but for a hover event: emit it to the sink, then run the
                // optional callback once the emit has completed.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val sink = this.first as InteractionSink
                    val event = this.second as HoverEvent
                    this.label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                val callback = this.third as CompletionCallback?
                if (callback != null) {
                    callback.onComplete()
                }
                return Unit
            }
            11 -> {
                // Drains the buffered queue and, for each element, clears the scheduled flag,
                // checks under the registry lock whether the global snapshot has modified entries,
                // and advances the global snapshot when it does. When the queue closes, the
                // channel is cancelled with no cause and the body returns Unit. Any failure
                // cancels the channel with a cause and is rethrown.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val channel: ReceivingChannel
                var failure: Throwable? = null
                lateinit var cursor: ChannelCursor
                var more: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the cursor and channel saved in second and first are restored
                    // before the hasNext answer in result is used.
                    cursor = this.second as ChannelCursor
                    channel = this.first as ReceivingChannel
                    try {
                        ResultHelper.throwIfError(result)
                        more = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultHelper.throwIfError(result)
                    val queue = this.third as BufferedQueue
                    channel = queue
                    try {
                        // The channel goes into first and the cursor into second before hasNext,
                        // because hasNext may suspend and locals do not survive.
                        cursor = queue.iterator()
                        this.first = channel
                        this.second = cursor
                        this.label = 1
                        more = cursor.hasNext(this)
                        if (more === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    while (true) {
                        var finished = false
                        var pending = false
                        try {
                            if (!(more as Boolean)) {
                                finished = true
                            } else {
                                // Elements are read only to be consumed; the cast checks that each
                                // one is Unit.
                                cursor.next() as Unit
                                // The scheduled flag is cleared before the modified set is
                                // checked.
                                ApplyScheduler.scheduled.set(false)
                                // Only the check for modified entries happens inside the lock;
                                // advanceGlobal runs after the lock is released.
                                synchronized(SnapshotRegistry.lock) {
                                    val modified = SnapshotRegistry.globalSnapshot.modified
                                    pending = modified != null && modified.hasEntries()
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // Normal end of the stream: the channel is cancelled with a null cause and
                        // the body finishes with Unit.
                        if (finished) {
                            channel.cancel(null)
                            return Unit
                        }
                        if (pending) {
                            try {
                                SnapshotRegistry.advanceGlobal()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        try {
                            this.first = channel
                            this.second = cursor
                            this.label = 1
                            more = cursor.hasNext(this)
                            if (more === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                // Only failures reach this point, either from the first hasNext call or from a
                // break inside the loop, so failure is not null here.
                val thrown = failure!!
                var cause: CancellationException? = null
                // A CancellationException is passed on as the cause unchanged; any other error is
                // wrapped. Example: an IllegalStateException becomes the cause of a new
                // CancellationException with the consumer-failed message. The channel is cancelled
                // with that wrapper, but the original error is what gets thrown.
                if (thrown is CancellationException) {
                    cause = thrown
                }
                if (cause == null) {
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(thrown)
                }
                channel.cancel(cause)
                throw thrown
            }
            12 -> {
                // If the boolean state in second is true, loads data on the background dispatcher
                // and stores it in the target state from third; if it is false, the body returns
                // Unit without loading.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val target: MutableValue
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The target was saved in first before suspending, so the resumed path can
                    // still store the loaded value.
                    target = this.first as MutableValue
                    ResultHelper.throwIfError(result)
                    val loaded = result
                    target.value = loaded as LoadedData
                } else {
                    ResultHelper.throwIfError(result)
                    if ((this.second as MutableValue).value as Boolean) {
                        target = this.third as MutableValue
                        val dispatcher = BackgroundDispatcher.instance
                        val task = BackgroundLoadTask(2, null, 2)
                        this.first = target
                        this.label = 1
                        // withContext runs the load task on the background dispatcher and comes
                        // back to this coroutine's own context before the result is assigned.
                        val loaded = ContextSwitch.withContext(dispatcher, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        target.value = loaded as LoadedData
                    }
                }
                return Unit
            }
            13 -> {
                // Waits five seconds, then runs the action in first every five seconds for as long
                // as the coroutine runs. The loop has no exit of its own; it ends only when a
                // delay fails, for example through cancellation, and that failure is rethrown by
                // throwIfError on resume.
                val active: ObservableState2 = this.third as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val enabled: ObservableState2 = this.second as MutableValue
                    // The enabled flag in second is checked only once, at the start; if it or the
                    // active flag is false at that moment, nothing is scheduled.
                    if (!(enabled.value as Boolean) || !(active.value as Boolean)) {
                        return Unit
                    }
                    this.label = 1
                    if (CoroutineBuilders.delay(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // Repeats every five seconds while the flag stays set.
                do {
                    // The active flag is read again before every run, so clearing it skips the
                    // action while the timer keeps going. Example: active at 5 s runs the action,
                    // inactive at 10 s skips it, and the delay at 15 s still happens.
                    if (active.value as Boolean) {
                        (this.first as Action).invoke()
                    }
                    this.label = 1
                } while (CoroutineBuilders.delay(5000L, this) !== suspended)
                return suspended
            }
            14 -> {
                // Checks a runtime status state and shows a short toast, duration 0 being
                // Toast.LENGTH_SHORT, telling the user why the request can't go on; only when both
                // connection checks pass does it show a progress toast and run a diagnosis task
                // for the target app in the background.
                val targetApp = this.second as String
                val mainActivity: MainActivity = this.first as MainActivity
                val status: ObservableState2 = this.third as MutableValue
                val unit: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    // The checks run in order and only the first that fails shows its message; the
                    // background task is started only from the last branch.
                    if (!(status.value as RuntimeStatus).binderAlive) {
                        Toast.makeText(
                            mainActivity,
                            "XMillet \u7cfb\u7edf\u670d\u52a1\u672a\u8fde\u63a5\uff0c\u8bf7\u5728 LSPosed \u4e2d\u52fe\u9009\u5e76\u91cd\u542f",
                            0
                        ).show()
                    } else if (!(status.value as RuntimeStatus).powerKeeperConnected) {
                        Toast.makeText(
                            mainActivity,
                            "\u7535\u91cf\u4e0e\u6027\u80fd (PowerKeeper) \u5c1a\u672a\u5b8c\u6210\u8fde\u63a5\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                            0
                        ).show()
                    } else {
                        Toast.makeText(
                            mainActivity,
                            "\u6b63\u5728\u8bca\u65ad " + targetApp + " \u672a\u51bb\u7ed3\u539f\u56e0...",
                            0
                        ).show()
                        val dispatcher = BackgroundDispatcher.instance
                        // The diagnosis runs on the background dispatcher through withContext, so
                        // this coroutine resumes with Unit only after it has finished.
                        val task = FreezeDiagnosisTask(targetApp, null, 2)
                        this.label = 1
                        if (ContextSwitch.withContext(dispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            15 -> {
                val unit: Any = Unit
                // Animates the scrolling text node's offset: it first snaps the offset to 0, then
                // animates it to the target distance in second using a repeating tween, then snaps
                // it back to 0 whether the animation finished or failed. Labels: 1 after the first
                // snap, 2 after the animation, 3 after the final snap, 4 after the snap on
                // failure.
                val node = this.third as ScrollingTextNode
                val offset = node.offset
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                var failure: Throwable? = null
                var outcome: Any? = null
                var animate = false
                var targetValue: Float? = null
                var spec: AnimationSpecBase? = null
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                // Step 4 comes back from the reset that follows a failure; the
                                // failure saved in second is rethrown, unless the resume itself
                                // carried another failure, which throwIfError throws first.
                                if (step == 4) {
                                    val error = this.second as Throwable
                                    ResultHelper.throwIfError(result)
                                    throw error
                                }
                                ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultHelper.throwIfError(result)
                            return unit
                        }
                        try {
                            ResultHelper.throwIfError(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        // Step 1 restores the spec and target that were saved just before the
                        // first snap to 0.
                        spec = this.first as AnimationSpecBase
                        targetValue = this.second as Float?
                        ResultHelper.throwIfError(result)
                        animate = true
                    }
                } else {
                    ResultHelper.throwIfError(result)
                    targetValue = this.second as Float?
                    if (targetValue == null) {
                        return unit
                    }
                    val iterations = node.iterations
                    val floatValue: Float = targetValue
                    val initialDelay = node.initialDelayMillis
                    val repeatDelay = node.repeatDelayMillis
                    val velocity = node.velocity
                    // Duration needed to cover the distance at the configured speed per second.
                    val durationMillis = Math.ceil(
                        (floatValue / (Math.abs(NodeUtils.requireDensityHolder(node).density.toPx(velocity)) / 1000.0f)).toDouble()
                    ).toFloat().toInt()
                    // Example for the duration above: a target of 300 px and a velocity that
                    // converts to 60 px give 0.06 px per ms, and 300 / 0.06 = 5000 ms after
                    // rounding up. Taking the absolute value means a negative velocity gives the
                    // same duration.
                    val easing = Easings.defaultEasing
                    val tween = TweenAnimation()
                    tween.durationMillis = durationMillis
                    tween.delayMillis = repeatDelay
                    tween.easing = easing
                    // The expression simplifies to repeatDelay minus initialDelay. Example: repeat
                    // 1000 ms with initial 0 gives 1000; equal delays give 0.
                    val startOffset = ((-repeatDelay + initialDelay) * -1).toLong()
                    // Int.MAX_VALUE as the iteration count selects an infinitely repeating spec;
                    // any other count builds a repeatable spec with that count and Restart mode.
                    if (iterations == Int.MAX_VALUE) {
                        spec = AnimationSpecs.infiniteRepeatableDefault(tween, startOffset, 2)
                    } else {
                        val mode = RepeatBehavior.Restart
                        val repeatable = RepeatableAnimation()
                        spec = repeatable
                        repeatable.iterations = iterations
                        repeatable.animation = tween
                        repeatable.repeatMode = mode
                        repeatable.startOffset = startOffset
                    }
                    // Target and spec are saved in second and first before the possible
                    // suspension, because step 1 restores them from there.
                    this.second = targetValue
                    this.first = spec
                    this.label = 1
                    if (offset.updateValue(this, 0.0f) === suspended) {
                        return suspended
                    }
                    animate = true
                }
                if (animate) {
                    try {
                        val animatable = node.offset
                        // The saved fields are no longer needed past this point; second is reused
                        // only to hold a failure for step 4.
                        this.second = null
                        this.first = null
                        this.label = 2
                        outcome = AnimatedFloat.animateToDefaults(animatable, targetValue, spec, null, this, 12)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // The cast checks the animation result type; a failed cast counts as a
                        // failure, so the offset is still reset before it is rethrown.
                        outcome as AnimationOutcome
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    this.label = 3
                    if (offset.updateValue(this, 0.0f) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // The failure is saved so that the resume at step 4 can rethrow it once the reset
                // has finished; if the reset does not suspend, it is thrown here.
                this.second = failure
                this.first = null
                this.label = 4
                if (offset.updateValue(this, 0.0f) !== suspended) {
                    throw failure
                }
                return suspended
            }
            16 -> {
                // Runs a context state task with the context and two mutable states inside
                // coroutineScope, which returns only after that task and any children it starts
                // have completed.
                val unit: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val context = this.first as Context
                    val primary = this.second as MutableValue
                    val secondary = this.third as MutableValue
                    this.label = 1
                    val done = CoroutineBuilders.coroutineScope(ContextStateTask(context, primary, secondary, null), this)
                    // Any result other than COROUTINE_SUSPENDED is mapped to Unit, so only a real
                    // suspension returns early.
                    if ((if (done !== suspended) unit else done) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            17 -> {
                // Reads the current action from the state in third once, at the start, and
                // dispatches it together with the action in second.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val dispatcher = this.first as ActionDispatcher
                    val current: ObservableState2 = this.third as MutableValue
                    val value = current.value as Action
                    val action = this.second as Action
                    this.label = 1
                    if (dispatcher.dispatch(value, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                // Starts the host listening with the scope and handler, and returns
                // COROUTINE_SUSPENDED no matter what listen returns, so this body finishes only
                // when something resumes it at step 1, where it yields Unit.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                var outcome: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        ResultHelper.throwIfError(result)
                        outcome = Unit
                    } else {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as TaskScope
                    val host = this.second as ListenerHost
                    val handler = this.third as EventHandler
                    this.label = 1
                    host.listen(scope, handler, this)
                    outcome = suspended
                }
                return outcome
            }
            19 -> {
                // Runs the drag delta session with a handler that captures the nested scrolling
                // scope and the scroll logic; the coroutine finishes when execute finishes.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as NestedScrollingScope
                    val session = this.second as DragDeltaSource
                    val logic = this.third as ScrollLogic
                    val handler = DeltaHandler(15)
                    handler.captured1 = scope
                    handler.captured2 = logic
                    this.label = 1
                    if (session.execute(handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                // Records the current scroll scope on the logic, then runs the block with the
                // logic's nested scope.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as ScrollingScope
                    val logic = this.second as ScrollLogic
                    // latestScope is assigned before the block is invoked, so the block and
                    // anything it calls already see the new scope.
                    logic.latestScope = scope
                    val block = this.third as SuspendFunction2
                    val nested = logic.nestedScope
                    this.label = 1
                    if (block.apply(nested, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                // Collects a flow produced from the observable source with a collector that
                // captures the animated value and the task scope.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as TaskScope
                    val source = this.second as ObservableState2
                    val producer = ValueProducer(1)
                    producer.captured1 = source
                    val flow = CoroutineUtils.flowFrom(producer)
                    val animated = this.third as AnimatedFloat
                    val collector = ValueCollector(4)
                    collector.captured1 = animated
                    collector.captured2 = scope
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                // Collects the upstream flow into the channel scope in first: directly with a
                // sending collector (step 1) when the context equals the empty context instance,
                // and otherwise inside withContext on the given context (step 2).
                val upstream = this.third as UpstreamFlow
                val context = this.second as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step == 0) {
                    ResultHelper.throwIfError(result)
                    val scope = this.first as ChannelScope
                    if (Equality.areEqual(context, NoContext.instance)) {
                        val collector = SendingCollector(0)
                        collector.captured1 = scope
                        this.label = 1
                        if (upstream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val task = ContextCollectTask(upstream, scope, null, 1)
                        this.label = 2
                        if (ContextSwitch.withContext(context, task, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Both resume steps have no more work beyond checking the incoming result.
                    if (step != 1 && step != 2) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                }
                return Unit
            }
            23 -> {
                // Passes a drag event plus the current value of the holder in third to the
                // receiver, in the same way as case 1 does for gestures.
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwIfError(result)
                } else {
                    ResultHelper.throwIfError(result)
                    val receiver = this.first as GestureReceiver
                    val event = this.second as DragEvent
                    val boxed = BoxedValue.box((this.third as ValueHolder).value)
                    this.label = 1
                    if (receiver.handle(event, boxed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Runs the session action in third for the owner in second, wrapped by the owner's
                // optional before and after hooks. If the before hook or the action fails, the
                // action's normal result is dropped, the after hook still runs, and the failure is
                // rethrown. Labels: 1 after the before hook, 2 after the action, 3 after the after
                // hook on success, 4 after the after hook on failure.
                val unit: Any = Unit
                val owner = this.second as SessionOwner
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                var failure: Throwable? = null
                var runAction = false
                var completed = false
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                if (step == 4) {
                                    val error = this.first as Throwable
                                    ResultHelper.throwIfError(result)
                                    // Step 4 rethrows the failure that was saved in first before
                                    // the after hook ran, unless the resume itself carried a
                                    // failure, which throwIfError throws first.
                                    throw error
                                }
                                ContinuationErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultHelper.throwIfError(result)
                            // Step 3 means the after hook finished following a successful action,
                            // so the body ends with Unit.
                            return unit
                        }
                        try {
                            ResultHelper.throwIfError(result)
                            completed = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        try {
                            ResultHelper.throwIfError(result)
                            // A finished before hook leads on to the action; if the hook failed,
                            // the action is skipped and only the after hook runs.
                            runAction = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                } else {
                    ResultHelper.throwIfError(result)
                    try {
                        val before = owner.beforeHook
                        if (before != null) {
                            this.label = 1
                            if (before.invokeHook(this) === suspended) {
                                return suspended
                            }
                        }
                        // With no before hook the action runs at once.
                        runAction = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (runAction) {
                    try {
                        val action = this.third as SessionAction
                        this.label = 2
                        if (action.execute(owner, this) === suspended) {
                            return suspended
                        }
                        // completed is set only when the action returns without suspending or
                        // throwing; any other way out counts as a failure.
                        completed = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (!completed) {
                    // The after hook runs before the failure is rethrown.
                    val after = owner.afterHook
                    if (after != null) {
                        // The failure is saved before the hook may suspend. Example: the action
                        // throws E and the after hook suspends, so the body returns
                        // COROUTINE_SUSPENDED with label 4 and throws E when resumed.
                        this.first = failure
                        this.label = 4
                        if (after.invokeHook(this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached when there is no after hook or it finished without suspending; the
                    // saved failure is thrown here.
                    throw failure!!
                }
                // On success the after hook runs too, and the body returns Unit once the hook
                // finishes.
                val after = owner.afterHook
                if (after != null) {
                    this.label = 3
                    if (after.invokeHook(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
