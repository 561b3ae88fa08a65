/*
 * Runs one of thirty suspend lambda bodies, chosen by variant: interaction emits, frame-by-frame
 * popup repositioning, cursor blinking, drag and auto scrolling, flow collection, snaps and
 * animations. invoke never runs its receiver; it builds a fresh machine through create, copying
 * the captured values and, for some variants, taking the invoke value as payload, then starts it
 * with invokeSuspend(Unit). Each body reads its inputs from payload and argument and stores the
 * next resumeLabel before every suspending call. When that call suspends, the body returns the
 * suspension marker, and a later resume re-enters invokeSuspend with the result and the stored
 * label. Several bodies also write a scope or job back into payload before suspending so the
 * resumed call can reach it.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CoroutineBuilders as Launchers
import unnamed.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import unnamed.ScrollModifierNode as ScrollNode
import unnamed.ScrollModifierNode

/**
 * Several suspend lambda bodies sharing one class. [variant] selects the body run by
 * [invokeSuspend], [payload] and [argument] hold its captured values and [resumeLabel]
 * the point at which it resumes.
 */
class CoroutineStateMachine : SuspendLambdaBase, SuspendFunction2 {

    /**
     * Dispatches first on variant, then on resumeLabel. A returned suspension marker means the
     * body is parked and will be re-entered with the next result; any other return value is the
     * lambda's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            // Variant 0 emits the press interaction from argument through the emitter in payload.
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val emitter = payload as InteractionEmitter
                        val press = argument as PressInteraction
                        // The label must be stored before emit is called: if emit suspends, the
                        // later resume re-enters this method and only resumeLabel tells it to jump
                        // to the finished state.
                        resumeLabel = 1
                        // When emit returns without suspending, control falls straight through to
                        // Unit, so label 1 is only seen on a real resume.
                        if (emitter.emit(press, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumed after emit; nothing remains but checking the result.
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        // Any other label is a state this body never sets, so it fails with
                        // RESUME_ERROR.
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 1 mirrors variant 0 but emits the release interaction held in argument.
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val emitter = payload as InteractionEmitter
                        val release = argument as ReleaseInteraction
                        resumeLabel = 1
                        if (emitter.emit(release, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 2 waits for one frame from the context's frame clock, then collects the
            // owner's state flow into the listener.
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val frame = FrameLambda(17)
                        resumeLabel = 1
                        // The clock is looked up from this machine's own context, so the frame
                        // comes from whatever clock the caller's context carries.
                        val clock = CoroutineHelpers.frameClock(context)
                        // The frame lambda is wrapped so withFrameNanos receives a callback that
                        // holds it in captured.
                        val callback = FrameWrapper(1)
                        callback.captured = frame
                        if (clock.withFrameNanos(callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    // Label 2 follows collect; this body treats reaching it as unreachable through
                    // nothingValue.
                    2 -> {
                        ResultHelper.throwIfError(result)
                        ContinuationErrors.nothingValue()
                        return null
                    }
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // A null state flow ends the lambda with Unit, and nothing is collected.
                val flow = (payload as FlowOwner).stateFlow() ?: return Unit
                val listener = argument as ValueListener
                val collector = CollectorLambda(0)
                collector.captured = listener
                // Label 2 is set before collect; collect's return value is not checked and the
                // body reports suspension unconditionally.
                resumeLabel = 2
                StateFlowImpl.collect(flow as StateFlowImpl, collector, this)
                COROUTINE_SUSPENDED
            }
            // Variant 3 registers with the binding's registry and then parks on a cancellable
            // continuation until it is resumed or cancelled.
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val scope = payload as ProducerScope
                        val binding = argument as LifecycleBinding
                        // Writing the scope back into payload keeps it in the machine across the
                        // suspension.
                        payload = scope
                        resumeLabel = 1
                        val cancellable = CancellableContinuationImpl(1, CoroutineBuilders.intercepted(this))
                        // initCancellability runs before the cancellation handler is attached and
                        // before getResult, in the order shown.
                        cancellable.initCancellability()
                        val registry = binding.registry
                        // The registry's handle is retained, and a Registration pairing registry
                        // and handle becomes the registry's current entry while this body waits.
                        val handle = registry.handle
                        handle.retain()
                        val registration = Registration(registry, handle)
                        registry.current.set(registration)
                        // On cancellation, onCancel runs with the producer scope and binding it
                        // captured.
                        val onCancel = CancellationLambda(0)
                        onCancel.captured = scope
                        onCancel.binding = binding
                        cancellable.invokeOnCancellation(onCancel)
                        // The body suspends here only when getResult reports the suspension
                        // marker.
                        if (cancellable.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // A resume at label 1 lands here and is treated as unreachable through
                // nothingValue, so the body yields null.
                ContinuationErrors.nothingValue()
                null
            }
            // Variant 4 repositions the popup each frame while the scope stays active.
            4 -> {
                val scope: CoroutineScope
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        scope = payload as CoroutineScope
                    }
                    // Label 1 is a resume after one frame wait; it runs the same position check as
                    // the loop tail before the loop restarts.
                    1 -> {
                        scope = payload as CoroutineScope
                        ResultHelper.throwIfError(result)
                        val popup = argument as PopupLayout
                        val location = popup.location
                        // A detached popup is skipped: its location is neither refreshed nor
                        // compared.
                        if (popup.isAttachedToWindow) {
                            // The old coordinates are read out before getLocationOnScreen
                            // overwrites the same array in place, so the comparison is old against
                            // new; e.g. [100, 200] becoming [100, 210] calls updatePosition, while
                            // an unchanged pair does not.
                            val x = location[0]
                            val y = location[1]
                            popup.ownerView.getLocationOnScreen(location)
                            if (x != location[0] || y != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Each pass waits one frame; the body ends with Unit as soon as the scope is no
                // longer active.
                while (true) {
                    if (!CoroutineBuilders.isActive(scope)) return Unit
                    val frame = FrameLambda(17)
                    // The scope is stored back into payload so the resumed call at label 1 can
                    // read it.
                    payload = scope
                    resumeLabel = 1
                    // A context carrying AnimationPolicy.KEY is rejected through
                    // unsupportedContext before any frame wait.
                    if (context.get(AnimationPolicy.KEY) != null) {
                        ContinuationErrors.unsupportedContext()
                        return null
                    }
                    if (CoroutineHelpers.frameClock(context).withFrameNanos(frame, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    // Reposition once the owner view has moved on screen
                    val popup = argument as PopupLayout
                    val location = popup.location
                    // continue goes straight back to the activity check and the next frame wait.
                    if (!popup.isAttachedToWindow) continue
                    val x = location[0]
                    val y = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) continue
                    popup.updatePosition()
                }
            }
            // Variant 5 scrolls the target in payload according to the request in argument.
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val target = payload as ScrollTarget
                        val request = argument as ScrollRequest
                        resumeLabel = 1
                        if (SuspendHelpers.scrollTo(target, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 6 passes the selection event from payload to the handler in argument.
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val event = payload as SelectionEvent
                        val handler = argument as SelectionHandler
                        resumeLabel = 1
                        if (handler.handle(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 7 passes the drag event from payload to the handler in argument.
            7 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val event = payload as DragEvent
                        val handler = argument as DragHandler
                        resumeLabel = 1
                        if (handler.handle(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            8 -> {
                // The state is read before the label switch, so both the fresh start and the
                // resume use the same instance.
                val state = payload as DismissibleState
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val offset = state.offset
                        resumeLabel = 1
                        // Animating by the negated current value drives the offset to zero; a
                        // value of 120 gives animateBy(-120).
                        if (offset.animateBy(0.0F - offset.value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume the animation has finished; both paths then set visibility to
                    // false and afterwards run the Runnable in argument, in that order.
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                (state.visibility.state as SnapshotState).value = false
                (argument as Runnable).run()
                Unit
            }
            // Variant 9 moves the cursor to the selection start and asks the requester to bring
            // that cursor's rectangle into view.
            9 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val fieldState = payload as TextFieldState
                        val cursor = fieldState.cursor
                        val selection = fieldState.currentValue().selection
                        // selection packs two ints into one Long, and the upper 32 bits are taken
                        // as the start; a packed value of (5 shl 32) or 9 yields 5.
                        val start = (selection shr 32).toInt()
                        cursor.moveTo(start)
                        // The !! makes a missing layout holder or layout throw before anything
                        // suspends.
                        val layout = fieldState.layoutHolder?.layout()!!
                        val paragraph = layout.multiParagraph
                        // The offset is clamped into 0..text length, so a start of 5 with a
                        // 3-character text asks for the cursor rect at 3.
                        val rect = paragraph.cursorRect(RangeUtils.coerceIn(start, 0, paragraph.input.text.text.length))
                        val requester = argument as BringIntoViewRequester
                        resumeLabel = 1
                        if (requester.bringIntoView(rect, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 10 detects taps in the pointer scope with a tap lambda that captures the
            // text field state.
            10 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val scope = payload as PointerInputScope
                        val fieldState = argument as TextFieldState
                        val tap = TapLambda(1)
                        tap.captured = fieldState
                        resumeLabel = 1
                        if (TapGestures.detectTapGestures(scope, null, tap, this, 7) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 11 blinks the cursor by toggling alpha, first cancelling and joining any
            // earlier blink job passed in payload.
            11 -> {
                val blink = argument as CursorBlinkState
                // The label is copied once so that the second when below still sees the entry
                // value after resumeLabel is overwritten.
                val label = resumeLabel
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // The earlier job is cancelled and joined before blinking starts; a null
                        // payload skips this step.
                        val job = payload as Job?
                        if (job != null) {
                            resumeLabel = 1
                            if (SuspendHelpers.cancelAndJoin(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultHelper.throwIfError(result)
                    // Labels 2 to 4 resume inside the try block below and skip the join step.
                    2, 3, 4 -> {}
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // The try covers every blink step, so any throwable, including cancellation,
                // leaves alpha at 0 before it propagates.
                try {
                    when (label) {
                        2 -> {
                            ResultHelper.throwIfError(result)
                            // Label 2 resumes from awaitCancellation, and this path throws
                            // NothingValueException.
                            throw NothingValueException()
                        }
                        // Label 3 resumes after the delay that followed alpha 1, so the loop
                        // continues by hiding the cursor.
                        3 -> ResultHelper.throwIfError(result)
                        // Label 4 resumes after the delay that followed alpha 0; alpha returns to
                        // 1 and the next delay is recorded as label 3.
                        4 -> {
                            ResultHelper.throwIfError(result)
                            blink.alpha.setFloatValue(1.0F)
                            resumeLabel = 3
                            if (CoroutineBuilders.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        else -> {
                            // Fresh start: the cursor becomes visible first.
                            blink.alpha.setFloatValue(1.0F)
                            // With blinking disabled, the cursor stays at alpha 1 and the body
                            // waits for cancellation, after which the catch sets alpha to 0.
                            if (!blink.blinkEnabled) {
                                resumeLabel = 2
                                CoroutineBuilders.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                            resumeLabel = 3
                            if (CoroutineBuilders.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // Toggle visibility every 500 ms until cancelled
                    do {
                        // Each pass hides the cursor for one delay and shows it for one delay;
                        // leaving by break or by the while condition both end in reporting
                        // suspension.
                        blink.alpha.setFloatValue(0.0F)
                        resumeLabel = 4
                        if (CoroutineBuilders.delay(500L, this) === COROUTINE_SUSPENDED) break
                        blink.alpha.setFloatValue(1.0F)
                        resumeLabel = 3
                    } while (CoroutineBuilders.delay(500L, this) !== COROUTINE_SUSPENDED)
                    COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    blink.alpha.setFloatValue(0.0F)
                    throw e
                }
            }
            // Variant 12 waits a frame, then animates towards the target in steps if the position
            // differs, and finally launches three scroll jobs in the scope.
            12 -> {
                // state and scope are read before the label switch so both the fresh start and the
                // resumes reuse them.
                val state = argument as AutoScrollState
                val scope = payload as CoroutineScope
                when (resumeLabel) {
                    0, 1 -> {
                        if (resumeLabel == 0) {
                            ResultHelper.throwIfError(result)
                            payload = scope
                            resumeLabel = 1
                            // One frame passes before the position is compared with the target.
                            if (Frames.awaitFrame(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            ResultHelper.throwIfError(result)
                        }
                        // If the position already equals the target, the collection is skipped and
                        // the three jobs are launched at once.
                        if (state.position() != (state.targetHolder.state.value as Number).toFloat()) {
                            // The step is 2.5 percent of bounds.max; a max of 400 gives a step of
                            // 10.
                            val step = (state.bounds.max - 0.0F) * 0.025F
                            val reader = SnapshotLambda(1)
                            reader.captured = state
                            // A flow built from the reader is collected with collectLatest into
                            // AnimateStepLambda, which carries the state and the step.
                            val flow = CoroutineHelpers.snapshotFlow(reader)
                            val collector = AnimateStepLambda(state, step, null)
                            payload = scope
                            resumeLabel = 2
                            if (SuspendHelpers.collectLatest(flow, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // Label 2 resumes once collectLatest has finished; the jobs are launched only
                    // after that.
                    2 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // ScrollJobLambda variants 4, 5 and 6 are launched in turn; their jobs are neither
                // kept nor joined here, and the body returns Unit.
                Launchers.launch(scope, null, ScrollJobLambda(state, null, 4), 3)
                Launchers.launch(scope, null, ScrollJobLambda(state, null, 5), 3)
                Launchers.launch(scope, null, ScrollJobLambda(state, null, 6), 3)
                Unit
            }
            // Variant 13 runs the block inside coroutineScope as a MutateBlock under
            // MutatePriority.UserInput, with the awaiter's logic and callbacks.
            13 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val awaiter = payload as DragMutationState
                        val logic = awaiter.logic
                        val callbacks = awaiter.callbacks
                        val priority = MutatePriority.UserInput
                        val block = argument as ScopedBlock
                        resumeLabel = 1
                        if (CoroutineBuilders.coroutineScope(MutateBlock(priority, logic, block, callbacks, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 14 snaps the Animatable to its current value plus the horizontal part of the
            // packed offset.
            14 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val animatable = payload as Animatable
                        val current = (animatable.currentValue() as Number).toFloat()
                        // The upper 32 bits of packed are the bit pattern of a Float; if they
                        // encode 10.0 and the current value is 2.0, snapTo receives 12.0.
                        val target = Float.fromBits(((argument as PackedOffset).packed shr 32).toInt()) + current
                        resumeLabel = 1
                        if (animatable.snapTo(this, target) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 15 adds the packed offset in argument to the observer's current packed
            // offset and snaps to the sum.
            15 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val animatable = (payload as FlagObserver).offset
                        val sum = PackedOffset.of(PackedOffset.plus((animatable.currentValue() as PackedOffset).packed, (argument as PackedOffset).packed))
                        resumeLabel = 1
                        if (animatable.snapTo(this, sum) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 16 runs GestureLambda, built from the config, for each gesture in the
            // pointer scope.
            16 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val scope = payload as PointerInputScope
                        val config = argument as GestureConfig
                        val gesture = GestureLambda(config, null, 0)
                        resumeLabel = 1
                        if (SuspendHelpers.awaitEachGesture(scope, gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 17 hands the block to awaitForever for the pointer host.
            17 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val host = payload as PointerHost
                        val block = argument as ScopedBlock
                        resumeLabel = 1
                        // awaitForever's return value is not checked; label 0 always reports
                        // suspension, and a resume at label 1 goes through nothingValue.
                        PointerLoops.awaitForever(host, block, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ResultHelper.throwIfError(result)
                        ContinuationErrors.nothingValue()
                        null
                    }
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        null
                    }
                }
            }
            // Variant 18 collects a flow built from a reader over the state source into a
            // collector that holds the Animatable.
            18 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val source = payload as StateSource
                        val reader = StateReaderLambda(2)
                        reader.captured = source
                        val flow = CoroutineHelpers.snapshotFlow(reader)
                        val animatable = argument as Animatable
                        val collector = CollectorLambda(1)
                        collector.captured = animatable
                        resumeLabel = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 19 has no suspension point. Here resumeLabel holds the list index given to
            // the constructor, not a resume state.
            19 -> {
                ResultHelper.throwIfError(result)
                // Only a non-null item returned by CollectionUtils.getOrNull is written into the
                // mutable state in argument.
                val items = payload as List<*>?
                val item = CollectionUtils.getOrNull(resumeLabel, items) as ListItem?
                if (item != null) {
                    @Suppress("UNCHECKED_CAST")
                    (argument as MutableState<Any?>).value = item
                }
                Unit
            }
            // Variant 20 joins any earlier job, then runs pending work on Dispatchers.background
            // if any is waiting.
            20 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // Joining first means the pending work starts only after the earlier job
                        // has finished.
                        val job = payload as Job?
                        if (job != null) {
                            resumeLabel = 1
                            if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultHelper.throwIfError(result)
                    // Label 2 resumes after withContext, and the body ends with Unit.
                    2 -> {
                        ResultHelper.throwIfError(result)
                        return Unit
                    }
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val work = argument as PendingWork
                // Label 2 is stored before the check; with pendingCount at 0 nothing suspends and
                // Unit is returned.
                resumeLabel = 2
                // withContext runs only while pendingCount is positive; e.g. 3 pending items start
                // it, and 0 skips it.
                if (work.pendingCount > 0 &&
                    Launchers.withContext(Dispatchers.background, SuspendBlockLambda(work, null, 6), this) === COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
                Unit
            }
            // Variant 21 collects the shared flow into a collector that holds the sink; a resume
            // after collect goes through nothingValue.
            21 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val flow: FlowSource = payload as SharedFlowImpl
                        val sink = argument as ValueSink
                        val collector = CollectorLambda(3)
                        collector.captured = sink
                        resumeLabel = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                ContinuationErrors.nothingValue()
                null
            }
            // Variant 22 receives scroll events from the scroller's channel and dispatches each
            // one until the scope stops being active.
            22 -> {
                val scroller = argument as DragScroller
                val label = resumeLabel
                // Only labels 0 to 2 are valid; any other label fails before the scope is read.
                if (label != 0 && label != 1 && label != 2) {
                    ContinuationErrors.illegalState(RESUME_ERROR)
                    return null
                }
                val scope: CoroutineScope
                // Only a fresh start checks the result before reading the scope; resumes check it
                // inside the try block.
                if (label == 0) {
                    ResultHelper.throwIfError(result)
                    scope = payload as CoroutineScope
                } else {
                    scope = payload as CoroutineScope
                }
                // The try makes every exit by exception clear scroller.activeJob before
                // rethrowing.
                try {
                    var received: Any? = null
                    // Label 1 resumes with the event the channel delivered, which goes straight to
                    // dispatch.
                    if (label == 1) {
                        ResultHelper.throwIfError(result)
                        received = result
                    } else {
                        if (label == 2) {
                            ResultHelper.throwIfError(result)
                        }
                        // An inactive scope ends the body: activeJob is cleared and Unit is
                        // returned.
                        if (!SuspendHelpers.isActive(scope.coroutineContext)) {
                            scroller.activeJob = null
                            return Unit
                        }
                        val events = scroller.events
                        payload = scope
                        resumeLabel = 1
                        received = events.receive(this)
                        if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Each event is dispatched with step sizes converted from 6 and 1 through the
                    // scroller's density, and then the next event is received; a suspension at
                    // either call leaves the loop and reports suspension.
                    do {
                        val event = received as ScrollEvent
                        val maxStep = scroller.density.toPx(6.0F)
                        val minStep = scroller.density.toPx(1.0F)
                        val logic = scroller.scrollState
                        payload = scope
                        resumeLabel = 2
                        if (DragScroller.dispatch(scroller, logic, event, maxStep, minStep, this) === COROUTINE_SUSPENDED) break
                        // The scope is checked again after each dispatch, so cancellation stops
                        // the loop between events.
                        if (!SuspendHelpers.isActive(scope.coroutineContext)) {
                            scroller.activeJob = null
                            return Unit
                        }
                        val nextEvents = scroller.events
                        payload = scope
                        resumeLabel = 1
                        received = nextEvents.receive(this)
                    } while (received !== COROUTINE_SUSPENDED)
                    COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    scroller.activeJob = null
                    throw e
                }
            }
            // Variant 23 passes the key event held in payload, which may be null, to the handler
            // in argument.
            23 -> {
                val key = payload as KeyEventData?
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val handler = argument as KeyHandler
                        // payload is cleared before the handler runs, so the machine no longer
                        // holds the key event while suspended; the local key still passes it on.
                        payload = null
                        resumeLabel = 1
                        if (handler.handle(key, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 24 runs the block through the node's scroll logic under
            // MutatePriority.UserInput.
            24 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val logic = (payload as ScrollModifierNode).scrollLogic
                        val priority = MutatePriority.UserInput
                        @Suppress("UNCHECKED_CAST")
                        val block = argument as SuspendFunction2
                        resumeLabel = 1
                        if (logic.scroll(priority, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            // Variant 25 keeps a side job running while it awaits the deferred, and cancels that
            // job on every outcome.
            25 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // The side job running SuspendBlockLambda is launched in the scope held in
                        // payload.
                        val job = Launchers.launch(payload as CoroutineScope, null, SuspendBlockLambda(2, null), 3)
                        val value = try {
                            val deferred = argument as Deferred
                            // The job replaces the scope in payload so the resume at label 1 can
                            // cancel it.
                            payload = job
                            resumeLabel = 1
                            deferred.await(this)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // When the value arrives without suspending, the job is cancelled and the
                        // awaited value becomes the result.
                        job.cancel(null)
                        value
                    }
                    // On resume the job is cancelled whether the result is a failure or a value,
                    // and the value is returned.
                    1 -> {
                        val job = payload as Job
                        val value = try {
                            ResultHelper.throwIfError(result)
                            result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        job.cancel(null)
                        value
                    }
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        null
                    }
                }
            }
            // Variant 26 animates the Animatable to 1.0 with a tween of 450 and the given cubic
            // easing; only after it finishes is the state in argument set to true.
            26 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val animatable = payload as Animatable
                        val spec = AnimationSpecs.tween(450, CubicEasing(0.33F, 1.0F, 0.68F, 1.0F), 2)
                        resumeLabel = 1
                        if (Animatable.animateTo(animatable, 1.0F, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (argument as MutableState<Any?>).value = true
                Unit
            }
            // Variant 27 calls the block with the classifier and returns its result directly,
            // including the suspension marker; with a null classifier the result is null.
            27 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val classifier = payload as TextClassifier?
                        if (classifier != null) {
                            @Suppress("UNCHECKED_CAST")
                            val block = argument as SuspendFunction2
                            resumeLabel = 1
                            block.invoke(classifier, this)
                        } else {
                            null
                        }
                    }
                    // On resume, the block's result becomes the lambda's result.
                    1 -> {
                        ResultHelper.throwIfError(result)
                        result
                    }
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        null
                    }
                }
            }
            // Variant 28 collects a flow built from a reader over the sheet model into a collector
            // that holds the mutable state in argument.
            28 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val model = payload as SheetModel
                        val reader = ValueReaderLambda(2)
                        reader.captured = model
                        val flow = CoroutineHelpers.snapshotFlow(reader)
                        @Suppress("UNCHECKED_CAST")
                        val state = argument as MutableState<Any?>
                        val collector = CollectorLambda(4)
                        collector.captured = state
                        resumeLabel = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
            else -> {
                // Variant 29, and any variant outside 0..28, scrolls the node's logic by the
                // command's delta, scaled by -1.0 when the command is reversed and by 1.0
                // otherwise.
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val command = payload as ScrollCommand
                        val sign = if (command.reversed) -1.0F else 1.0F
                        val logic = (argument as ScrollNode).logic
                        val delta = OffsetMath.times(command.delta, sign)
                        resumeLabel = 1
                        if (logic.scrollBy(delta, false, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultHelper.throwIfError(result)
                    else -> {
                        ContinuationErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                Unit
            }
        }
    }

    /**
     * The first captured value, or the invoke value for some variants. Variants 3, 4, 12, 22 and
     * 25 rewrite it to carry a scope or job across a suspension, and variant 23 clears it.
     */
    var payload: Any? = null
    /**
     * The second captured value; it is fixed at construction and passed on to every machine that
     * create builds.
     */
    val argument: Any?
    val variant: Int
    /**
     * The resume point, 0 for a fresh machine. Variant 19 stores its list index here instead, and
     * create copies the field only for that variant.
     */
    var resumeLabel: Int = 0

    /**
     * Fixes variant 13, with the awaiter as payload and the block as argument.
     */
    constructor(awaiter: DragMutationState, block: ScopedBlock, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.variant = 13
        this.payload = awaiter
        this.argument = block
    }

    /**
     * Leaves payload null; create fills it with the invoke value for the variants that take one.
     */
    constructor(argument: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * General form, used by create for variants that copy both captured values unchanged.
     */
    constructor(payload: Any?, argument: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.payload = payload
        this.argument = argument
    }

    /**
     * Variant 19: the index goes into resumeLabel, which that body reads as a list position.
     */
    constructor(items: List<*>?, index: Int, state: MutableState<Any?>?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.variant = 19
        this.payload = items
        this.resumeLabel = index
        this.argument = state
    }

    /**
     * Each call builds a new machine through create and starts it with Unit, so the receiver's own
     * labels never advance.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (variant) {
            // For these variants the caller always gets the suspension marker, whatever
            // invokeSuspend returned.
            3, 11, 17, 21 -> {
                (create(continuation as Continuation<*>?, value) as CoroutineStateMachine).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            // Variant 19 always reports Unit.
            19 -> {
                (create(continuation as Continuation<*>?, value) as CoroutineStateMachine).invokeSuspend(Unit)
                Unit
            }
            else -> {
                (create(continuation as Continuation<*>?, value) as CoroutineStateMachine).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Builds the machine that invoke runs; which fields are carried over, and whether the invoke
     * value becomes payload, depends on the variant.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        @Suppress("UNCHECKED_CAST")
        val typedContinuation = continuation as Continuation<Any?>?
        return when (variant) {
            // These variants take the invoke value as payload, replacing the captured one.
            3, 4, 6, 7, 12, 22, 23, 25 -> {
                val machine = CoroutineStateMachine(argument, typedContinuation, variant)
                machine.payload = value
                machine
            }
            13 -> {
                CoroutineStateMachine(payload as DragMutationState, argument as ScopedBlock, typedContinuation)
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                CoroutineStateMachine(payload as List<*>?, resumeLabel, argument as MutableState<Any?>?, typedContinuation)
            }
            in 0..28 -> {
                // The remaining variants from 0 to 28 copy payload and argument unchanged.
                CoroutineStateMachine(payload, argument, typedContinuation, variant)
            }
            else -> {
                // Any variant outside 0..28 becomes 29, which invokeSuspend handles in its final
                // branch.
                CoroutineStateMachine(payload, argument, typedContinuation, 29)
            }
        }
    }

    companion object {
        /**
         * Alias for the library's suspension marker, compared by identity with === throughout.
         */
        private val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        /**
         * Message that every body passes to illegalState on a label it never set.
         */
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
