/*
 * Runs one of several coroutine bodies from a single suspend-lambda class, picked by caseId, with
 * up to four captured values held in first through fourth. A caller uses an instance as a
 * template. invoke copies it through create, which puts the receiver argument into first for most
 * cases, and then starts the copy's invokeSuspend with Unit. Each body in invokeSuspend is a
 * hand-written state machine. Before every suspending call it sets label and stores the locals it
 * will need in first, second or third, and on resume it reads them back and continues at the step
 * that label names. Some bodies build further instances of this class, as case 8 does for case 7.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs
 * and [label] holds the resume point of that body's state machine.
 */
class CoroutineLambda : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Starts at 0 on each fresh copy from create, and bodies raise it just before a suspending
     * call; case 9 moves it back from 2 to 1 each time its frame loop goes round.
     */
    var label = 0
    /**
     * Fixed per instance and carried over by create, except that create maps every id outside 0 to
     * 18 onto 19.
     */
    val caseId: Int
    /**
     * The only captured value no body overwrites, since it is a val; cases 15, 16 and 18 keep a
     * long-lived input here while first to third double as scratch slots.
     */
    val fourth: Any?
    var first: Any? = null
    /**
     * Captured input for most bodies; cases 9, 15 and 18 also park a local here before suspending
     * and read it back on resume.
     */
    var second: Any? = null
    /**
     * Captured input; case 18 overwrites it with the target it read just before waiting for a
     * request.
     */
    var third: Any? = null

    /**
     * Copies every captured value; create uses it for the cases that ignore the receiver argument,
     * so first keeps the template's value.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first and second null; cases 9 and 15 come through here, and case 9 then sets first
     * to the receiver while case 15 fills both slots itself.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first null so that create can fill it with the receiver; case 8 also calls it
     * directly to build a case-7 template with no completion.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes caseId at 18 and keeps the processor in fourth; create's branch for 18 passes fourth
     * back in here and then sets first to the receiver.
     */
    constructor(processor: RequestProcessor?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 18
        this.fourth = processor
    }

    /**
     * Never runs a body on this instance: it builds a fresh copy through create, with input as the
     * receiver and completion as the continuation, then starts the copy with Unit, so one template
     * can be invoked many times without sharing label or scratch slots.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (caseId) {
            1, 9 -> {
                // These bodies never complete normally, so the caller always sees a suspension.
                (create(completion as Continuation<Any?>?, input) as CoroutineLambda).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }

            else -> {
                (create(completion as Continuation<Any?>?, input) as CoroutineLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns a copy that runs the same body. Cases 0, 1, 5, 6, 7, 9, 14, 16, 17 and 18 put value
     * into first, while cases 2, 3, 4, 8, 10 to 13, 15 and 19 ignore value. Any other caseId falls
     * into the last branch and becomes 19. For example, a template built with caseId 25 yields a
     * copy with caseId 19, which runs the final else body of invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (caseId) {
            0 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 0)
                b.first = value
                b
            }

            1 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 1)
                b.first = value
                b
            }

            // first is copied from the template here, so the receiver handed to invoke is dropped.
            2 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                2
            )

            3 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                3
            )

            4 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                4
            )

            5 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 5)
                b.first = value
                b
            }

            6 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 6)
                b.first = value
                b
            }

            7 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 7)
                b.first = value
                b
            }

            8 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                8
            )

            // Case 9 drops second, because its body stores its FloatRef there.
            9 -> {
                val b =
                    CoroutineLambda(third, fourth, completion, 9)
                b.first = value
                b
            }

            10 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                10
            )

            11 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                11
            )

            12 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                12
            )

            13 -> CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                13
            )

            14 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 14)
                b.first = value
                b
            }

            // Ignores value and leaves first and second null; the body fills them with the lock
            // and holder as it goes.
            15 -> CoroutineLambda(
                third,
                fourth,
                completion,
                15
            )

            16 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 16)
                b.first = value
                b
            }

            17 -> {
                val b =
                    CoroutineLambda(second, third, fourth, completion, 17)
                b.first = value
                b
            }

            else -> if (caseId != 18) CoroutineLambda(
                first,
                second,
                third,
                fourth,
                completion,
                19
            ) else {
                // Only caseId 18 reaches this branch; the processor constructor sets caseId 18
                // again by itself.
                val b =
                    CoroutineLambda(
                        fourth as RequestProcessor?,
                        completion
                    )
                b.first = value
                b
            }
        }
    }

    /**
     * Every branch follows one pattern. Label 0 passes result to ResultHelper.throwIfError, works
     * up to a suspending call, and returns COROUTINE_SUSPENDED if that call suspended. Resumed
     * with a higher label, it checks result again and continues from the step after that call.
     * When the call does not suspend, execution simply falls through within the same invocation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                // Runner and scope are read before the label switch, but only label 0 uses them.
                val runner = second as BlockRunner?
                val scope = first
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val lockedRunner = LockedRunner()
                        lockedRunner.runner = runner
                        lockedRunner.lock = SuspendLock()
                        // ScopeBlock receives the scope, third, a runner paired with a fresh
                        // SuspendLock, and fourth.
                        val block = ScopeBlock(scope, third, lockedRunner, fourth, null, 0)
                        // Cleared once the scope has been captured by the block, so this frame no
                        // longer refers to it while runIn is pending.
                        first = null
                        label = 1
                        if (CoroutineOps.runIn(runner, block, this) === suspended) {
                            suspended
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        unit
                    }

                    else -> {
                        // Any label this body never sets ends here after ReflectUtils.error is
                        // called; the same fallback closes every branch below.
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // All four captured values go to TaskBlock, and the body does no other
                        // work of its own.
                        val task = TaskBlock(first, second, third, fourth, null, 0)
                        label = 1
                        if (SuspendOps.scoped(task, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when SuspendOps.scoped returns without suspending or resumes
                // normally; on the first run invoke discards this null in favour of
                // COROUTINE_SUSPENDED.
                ReflectUtils.nothingValue()
                null
            }

            2 -> {
                val animated = second as AnimatedValue
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // Skips both the animation and the callback when first already equals the
                        // target state, so asking again for the current target returns unit at
                        // once.
                        if (Equality.areEqual(first, animated.targetState.value)) {
                            return unit
                        }
                        // The spec is read from the third cell at the moment the animation starts,
                        // not when the template was built.
                        val spec = (third as StateCell).value as MotionSpec?
                        label = 1
                        // The body resumes at label 1 once animateToDefault finishes with the
                        // target in first.
                        if (AnimatedValue.animateToDefault(
                                animated,
                                first,
                                spec,
                                null,
                                this,
                                12
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The callback cell is read only after the animation, so a callback swapped in
                // while it ran is the one invoked, and it receives the animation's value at that
                // moment.
                val callback = (fourth as StateCell).value as ActionCallback?
                callback?.invoke(animated.currentValue())
                unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // Context, config source and both state cells go unchanged to
                        // ConfigStateLoader.loadState, which does all the work of this case.
                        val context = first as Context?
                        val source = second as ConfigSource?
                        val stateCell = third as StateCell?
                        val otherCell = fourth as StateCell?
                        label = 1
                        if (ConfigStateLoader.loadState(context, source, stateCell, otherCell, this) === suspended) {
                            suspended
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        unit
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            4 -> {
                // produced ends up as the capture result either way: the direct return when
                // captureImage did not suspend, or the resumed result at label 1.
                val produced: Any?
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val handler = first as ScrollCaptureHandler?
                        val scrollCaptureSession = second as ScrollCaptureSession?
                        val rect = third as Rect
                        // Copies the Android Rect edge by edge, so Rect(0, 10, 100, 200) becomes
                        // PixelRect(0, 10, 100, 200).
                        val bounds = PixelRect(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        produced = ScrollCaptureHandler.captureImage(handler, scrollCaptureSession, bounds, this)
                        if (produced === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        produced = result
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The captured bounds, possibly null, are turned back into a rect by
                // SpringDefaults.toRect and handed to the Consumer kept in fourth.
                val bounds = produced as PixelRect?
                (fourth as Consumer<Any?>).accept(SpringDefaults.toRect(bounds))
                unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // Collects the EventFlow in second with a CaptureBlock holding the
                        // receiver and fourth; third is not read in this case.
                        val channel = second as EventFlow
                        val capture = CaptureBlock(13)
                        capture.firstValue = first
                        capture.secondValue = fourth
                        label = 1
                        if (channel.collect(capture, this) === suspended) {
                            suspended
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        unit
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            6 -> {
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        val scope = first
                        // The drag handler is read from the holder when the body runs, not when
                        // the template was built.
                        val handler = (second as DragHandlerHolder).onDrag
                        val packed = PackedFloats.times((third as PackedVelocity).packed, 1.0f)
                        val axis = fourth as Axis?
                        val amount = if (axis === Axis.Vertical) PackedFloats.yOf(packed) else PackedFloats.xOf(packed)
                        label = 1
                        if (handler.invoke(scope, amount, this) === suspended) {
                            suspended
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        unit
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            7 -> {
                // flow is read for all commands but used only by the START and reset branches.
                val flow = third as ValueFlow?
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // Branches on the SharingCommand ordinal, so reordering its constants
                        // changes which command collects, does nothing or resets.
                        when ((first as SharingCommand).ordinal) {
                            // Ordinal 0 is START in kotlinx.coroutines: collectInto copies the
                            // source into the target flow, and the body resumes at label 1 if that
                            // suspends.
                            0 -> {
                                val source = second as SourceFlow
                                label = 1
                                if (source.collectInto(flow, this) === suspended) {
                                    suspended
                                } else {
                                    unit
                                }
                            }

                            // STOP returns unit without touching either flow.
                            1 -> {
                                unit
                            }

                            // STOP_AND_RESET_REPLAY_CACHE writes fourth back into the flow as its
                            // state; if fourth is FlowMarkers.NO_VALUE there is no value to reset
                            // to, so it throws instead.
                            2 -> {
                                val newValue = fourth
                                if (newValue === FlowMarkers.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                flow!!.updateState(null, newValue)
                                unit
                            }

                            else -> {
                                // Any ordinal beyond the three constants reaches
                                // ReflectUtils.noWhenBranch.
                                ReflectUtils.noWhenBranch()
                                null
                            }
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        unit
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Picks one of three ways to feed flow from source, chosen by the identity of the
            // policy in first.
            8 -> {
                val source = second as SourceFlow
                val flow = third as ValueFlow
                when (label) {
                    // Labels 1, 3 and 4 each follow a final collection, so resuming there just
                    // finishes; only label 2 still has the collection ahead of it.
                    1 -> {
                        ResultHelper.throwIfError(result)
                        return unit
                    }

                    2 -> {
                        ResultHelper.throwIfError(result)
                    }

                    3, 4 -> {
                        ResultHelper.throwIfError(result)
                        return unit
                    }

                    0 -> {
                        ResultHelper.throwIfError(result)
                        val policy = first as SharingStarted?
                        if (policy === StartPolicies.immediate) {
                            label = 1
                            return if (source.collectInto(flow, this) === suspended) {
                                suspended
                            } else {
                                unit
                            }
                        }
                        // Any policy that is neither immediate nor onDemand turns the flow's
                        // subscription counts into a stream of commands, which is filtered,
                        // deduplicated and handed to case-7 lambdas.
                        if (policy !== StartPolicies.onDemand) {
                            val counts = flow.subscriptionCount()
                            // The CommandProducer built from the policy feeds a ChannelFlowBridge
                            // over the counts, with the empty context and suspending on a full
                            // buffer; ChainedFlow then applies ChangeFilter to it, and dedupe is
                            // applied twice to the result.
                            val commands = CommandProducer(policy, null)
                            val channelFlow = ChannelFlowBridge(
                                commands, counts,
                                EmptyContext.instance, -2, BufferOverflow.SUSPEND
                            )
                            val changeFilter = ChangeFilter(2, null, 2)
                            val chained = ChainedFlow(0)
                            chained.upstream = channelFlow
                            chained.transform = changeFilter
                            val distinct = CoroutineOps.dedupe(CoroutineOps.dedupe(chained))
                            // This lambda is built through the three-value constructor, so second
                            // is the source, third the target flow and fourth the reset value.
                            // Each emitted command reaches it through create as first, which is
                            // what case 7 reads as its SharingCommand.
                            val forward = CoroutineLambda(
                                source,
                                flow,
                                fourth,
                                null,
                                7
                            )
                            // Label 4 marks that the command-driven collection has finished.
                            label = 4
                            return if (CoroutineOps.collectLatest(distinct, forward, this) === suspended) {
                                suspended
                            } else {
                                unit
                            }
                        }
                        // onDemand waits until the subscription count satisfies CountPredicate,
                        // then drops into the collection at label 3 below.
                        val counts = flow.subscriptionCount()
                        val predicate = CountPredicate(2, null)
                        label = 2
                        if (CoroutineOps.firstMatching(counts, predicate, this) === suspended) {
                            return suspended
                        }
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Shared tail for onDemand, reached either directly or after resuming at label 2.
                label = 3
                if (source.collectInto(flow, this) !== suspended) {
                    unit
                } else {
                    suspended
                }
            }

            9 -> {
                // box and scope are rebuilt from second and first on each resume, which is why
                // every path stores them back before suspending.
                val box: FloatRef
                val scope: Any?
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        scope = first
                        box = FloatRef()
                        // Starts non-zero, so the first pass runs a frame straight away instead of
                        // waiting.
                        box.element = 1.0f
                    }

                    1 -> {
                        box = second as FloatRef
                        scope = first
                        ResultHelper.throwIfError(result)
                        // Resuming after a frame with box at 0f means the next frame waits until
                        // the flow observed through the probe yields a value accepted by
                        // FramePredicate.
                        if (box.element == 0.0f) {
                            val probe = CapturingLambda(14)
                            probe.captured = scope
                            val flow = ResultHelper.observe(probe)
                            val predicate = FramePredicate(2, null)
                            first = scope
                            second = box
                            label = 2
                            if (CoroutineOps.firstMatching(flow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    2 -> {
                        box = second as FloatRef
                        scope = first
                        ResultHelper.throwIfError(result)
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs one frame callback after another until a suspension hands control back.
                while (true) {
                    // A fresh FrameBlock per frame receives the state, handler, box and scope; the
                    // same FloatRef is shared by all of them and by this body, so its value after
                    // one frame decides whether the loop waits before the next.
                    val frameBlock = FrameBlock(5)
                    frameBlock.state = third
                    frameBlock.handler = fourth
                    frameBlock.box = box
                    frameBlock.scope = scope
                    first = scope
                    second = box
                    label = 1
                    // An AnimationPolicy element in the coroutine context stops the loop:
                    // ReflectUtils.unsupportedPolicy is called and null is returned.
                    if (currentContext().get(AnimationPolicy.key) != null) {
                        ReflectUtils.unsupportedPolicy()
                        return null
                    }
                    if (ResultHelper.frameClockOf(currentContext()).awaitFrame(frameBlock, this) === suspended) {
                        // The loop is left only on a suspension; the body then returns
                        // COROUTINE_SUSPENDED with label 1 or 2 already set for the next resume.
                        break
                    }
                    // For example, whenever box.element reads 0f after a frame, the loop parks at
                    // label 2 until the predicate matches; while it reads 1f, frames follow one
                    // another without waiting.
                    if (box.element == 0.0f) {
                        val probe = CapturingLambda(14)
                        probe.captured = scope
                        val flow = ResultHelper.observe(probe)
                        val predicate = FramePredicate(2, null)
                        first = scope
                        second = box
                        label = 2
                        if (CoroutineOps.firstMatching(flow, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                suspended
            }

            10 -> {
                val pager = second as PagerStateHolder
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // The target page is the position of the fourth cell's value in the list
                        // in first, or 0 when the value is missing; items A, B, C with C selected
                        // give index 2.
                        val items = first as List<Any?>
                        var index = 0
                        val found = items.indexOf((fourth as StateCell).value)
                        if (found >= 0) {
                            index = found
                        }
                        // The scroll is skipped when the pager already shows that page, but the
                        // navigator in third still fires afterwards.
                        if (pager.scrollPosition.currentPage.intValue() != index) {
                            label = 1
                            if (PagerScroller.scrollToPage(pager, index, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as PagerNavigator).fire()
                unit
            }

            11 -> {
                val resultCell = third as StateCell
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // Nothing happens unless the second cell holds true; otherwise neither the
                        // wait nor the action runs.
                        if (!((second as StateCell).value as Boolean)) {
                            return unit
                        }
                        // Waits up to 20000 ms with a WaitBlock on the result cell only when it
                        // has no payload yet; a payload already present goes straight to the check
                        // below.
                        if ((resultCell.value as LoadResult).payload == null) {
                            val waiter = WaitBlock(resultCell, null, 5)
                            label = 1
                            if (TimeoutOps.withTimeoutMillis(20000L, waiter, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The payload is checked again after the wait, and the action in first runs only
                // when a payload exists and the fourth cell is false; for example, a payload that
                // arrives during the wait with the fourth cell false runs the action once.
                if ((resultCell.value as LoadResult).payload != null && !((fourth as StateCell).value as Boolean)) {
                    (first as Action).run()
                }
                unit
            }

            12 -> {
                // The loader and the follow-up both run through withContext on
                // BackgroundDispatcher.shared, and each result lands in a state cell.
                val activity = first
                val listResult: Any?
                if (label == 2) {
                    ResultHelper.throwIfError(result)
                    listResult = result
                } else {
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            ResultHelper.throwIfError(result)
                            val loader = LoaderBlock(activity, null, 3)
                            label = 1
                            loaded = CoroutineBuilders.withContext(BackgroundDispatcher.shared, loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }

                        1 -> {
                            ResultHelper.throwIfError(result)
                            loaded = result
                        }

                        else -> {
                            ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    (second as StateCell).value = loaded
                    (third as StateCell).value = true
                    // The second and third cells are written before the follow-up starts, so the
                    // loaded value and the true flag are visible while it runs; the follow-up
                    // receives the same loaded value.
                    val followUp = FollowUpBlock(activity, loaded, null, 3)
                    label = 2
                    listResult = CoroutineBuilders.withContext(BackgroundDispatcher.shared, followUp, this)
                    if (listResult === suspended) {
                        return suspended
                    }
                }
                (fourth as StateCell).value = listResult
                unit
            }

            13 -> {
                // The busy flag in third stays true for the whole animation to 1.0f and is cleared
                // only after the page changes.
                val busyCell = third as StateCell
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        busyCell.value = true
                        val animated = first as AnimatedValue?
                        val spec = TweenSpecs.tween(500, second as EasingCurve?, 2)
                        label = 1
                        if (AnimatedValue.animateToDefault(animated, 1.0f, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                    }

                    2 -> {
                        ResultHelper.throwIfError(result)
                        return unit
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (fourth as StateCell).value = AppPage.Permissions
                // The page cell in fourth is set to AppPage.Permissions before busy is cleared and
                // before the value snaps back to 0f, so observers see the new page while the
                // animation still sits at 1.0f.
                busyCell.value = false
                val animated = first as AnimatedValue
                label = 2
                if (animated.snapTo(this, 0.0f) !== suspended) {
                    unit
                } else {
                    suspended
                }
            }

            14 -> {
                // scope is the receiver; it is written back to first before the delay so the
                // resumed frame still has it.
                val scope = first
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        first = scope
                        label = 1
                        // Waits 1340 ms before starting anything.
                        if (SuspendOps.delay(1340L, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Two children are launched into scope, the ValueBlock first; neither is awaited,
                // so the body returns unit as soon as both are launched.
                CoroutineBuilders.launch(
                    scope,
                    null,
                    ValueBlock(
                        second,
                        null,
                        16
                    ),
                    3
                )
                CoroutineBuilders.launch(
                    scope,
                    null,
                    CoroutineStateMachine(
                        third,
                        fourth,
                        null,
                        26
                    ),
                    3
                )
                unit
            }

            15 -> {
                val lock: SuspendLock
                // Filled by a live cached classifier, by the timed load, or from the resumed
                // result at label 2.
                var classifier: Any? = null
                when (label) {
                    0, 1 -> {
                        val holder: TextSelectionClassifier
                        if (label == 0) {
                            ResultHelper.throwIfError(result)
                            holder = third as TextSelectionClassifier
                            // The holder's lock guards only the lookup or load of its classifier,
                            // and it is released before the 200 ms step runs.
                            lock = holder.accessLock
                            // Lock and holder go into first and second because the label 1 resume
                            // reads them back from there.
                            first = lock
                            second = holder
                            label = 1
                            if (lock.lock(this) === suspended) {
                                return suspended
                            }
                        } else {
                            holder = second as TextSelectionClassifier
                            lock = first as SuspendLock
                            ResultHelper.throwIfError(result)
                        }
                        // The lock is released whenever obtaining the classifier fails.
                        try {
                            val cached: TextClassifier? = holder.classifier
                            // A cached classifier is reused only when it has not been destroyed;
                            // otherwise a LoaderBlock for the holder runs with a 300 ms limit.
                            if (cached != null && !cached.isDestroyed) {
                                classifier = cached
                            } else {
                                val timeout = DurationOps.toDuration(300L, DurationUnit.MILLISECONDS)
                                val loader = LoaderBlock(holder, null, 4)
                                first = lock
                                // second is cleared before the load because the label 2 resume
                                // needs only the lock.
                                second = null
                                label = 2
                                classifier = TimeoutOps.withTimeoutDuration(timeout, loader, this)
                                if (classifier === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    2 -> {
                        lock = first as SuspendLock
                        try {
                            ResultHelper.throwIfError(result)
                            classifier = result
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    3 -> {
                        ResultHelper.throwIfError(result)
                        return result
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every path that reaches this point still holds the lock, and it is released
                // here; the failure paths above release it in their catch blocks instead.
                lock.unlock(null)
                val timeout = DurationOps.toDuration(200L, DurationUnit.MILLISECONDS)
                // The classifier and fourth go to a CoroutineStateMachine run under a 200 ms
                // limit, and its result, or COROUTINE_SUSPENDED, is what this body returns.
                val tcb = CoroutineStateMachine(classifier, fourth, null, 27)

                // The slots are cleared because label 3 only hands back the resumed result.
                first = null
                second = null
                label = 3

                TimeoutOps.withTimeoutDuration(timeout, tcb, this)
            }

            16 -> {
                // current holds the entry of the run that started last; each run clears it at its
                // end only if it still holds that run's own entry.
                val current = third as AtomicReference<Any?>
                val entry: RunningEntry
                when (label) {
                    // Label 2 resumes with the fourth callback's result; whether a result or a
                    // failure arrives, the entry is cleared only if it is still current.
                    2 -> {
                        entry = first as RunningEntry
                        val output: Any?
                        try {
                            ResultHelper.throwIfError(result)
                            output = result
                        } catch (e: Throwable) {
                            current.compareAndSet(entry, null)
                            throw e
                        }
                        current.compareAndSet(entry, null)
                        return output
                    }

                    1 -> {
                        entry = first as RunningEntry
                        ResultHelper.throwIfError(result)
                    }

                    0 -> {
                        ResultHelper.throwIfError(result)
                        val scope = first as CoroutineScope
                        // entry.job is the Job of this run's own scope, and it is what a later run
                        // passes to cancelAndJoin.
                        val job = CoroutineOps.jobOf(scope.scopeContext())
                        // The second callback is invoked with the scope before any older run is
                        // cancelled, and its result is later passed to the callback in fourth.
                        val started = (second as ActionCallback).invoke(scope)
                        entry = RunningEntry()
                        entry.job = job
                        entry.value = started
                        // Cancels the previous run before this one proceeds.
                        val previous = current.getAndSet(entry) as RunningEntry?
                        if (previous != null) {
                            // entry goes into first because the resume at label 1 reads it back
                            // from there.
                            first = entry
                            label = 1
                            if (CoroutineOps.cancelAndJoin(previous.job, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var output: Any? = null
                try {
                    val callback = fourth as ActionCallback2
                    val started = entry.value
                    first = entry
                    label = 2
                    output = callback.invoke(started, this)
                    if (output === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    current.compareAndSet(entry, null)
                    throw e
                }
                // compareAndSet leaves current alone when a newer run has already replaced the
                // entry. For example, run A stores entry A; run B swaps in entry B and cancels A's
                // job; when A then ends, compareAndSet(A, null) fails and B stays current.
                current.compareAndSet(entry, null)
                output
            }

            17 -> {
                val runner = second as BlockRunner?
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // The task receives the receiver, a RunnerScope over the runner in second,
                        // third and fourth, and it runs through CoroutineOps.runIn with that same
                        // runner.
                        val runnerScope = RunnerScope(runner)
                        val task = RunnerTask(first, runnerScope, third, fourth, null)
                        label = 1
                        if (CoroutineOps.runIn(runner, task, this) === suspended) {
                            suspended
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        ResultHelper.throwIfError(result)
                        unit
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            18 -> {
                // processor.activeJob is set back to null on every exit except suspension: when
                // the scope is no longer active, or when any step inside the try throws.
                val processor = fourth as RequestProcessor
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // A fresh start needs only the scope and goes straight into the receive
                        // loop.
                        scope = first as CoroutineScope
                    }

                    1 -> {
                        // Resumed with a received request, owner and target come from the slots
                        // saved before receive, so the request is handled with the target read
                        // before waiting, even if processor.target changed in the meantime.
                        val target = third as ProcessTarget?
                        val owner = second as RequestProcessor?
                        scope = first as CoroutineScope
                        try {
                            ResultHelper.throwIfError(result)
                            val request = result as ProcessRequest?
                            first = scope
                            // second and third are cleared before handling because label 2 resumes
                            // with only the scope.
                            second = null
                            third = null
                            label = 2
                            if (RequestProcessor.handle(owner, target, request, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }

                    2 -> {
                        scope = first as CoroutineScope
                        try {
                            ResultHelper.throwIfError(result)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Handles queued requests while the scope stays active.
                try {
                    // Each pass re-reads processor.target and processor.requests, waits for one
                    // request at label 1 and handles it at label 2; activity is checked only
                    // between requests.
                    while (CoroutineOps.isActive(scope.scopeContext())) {
                        val target = processor.target
                        val requests = processor.requests
                        first = scope
                        second = processor
                        third = target
                        label = 1
                        val received = requests.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val request = received as ProcessRequest?
                        first = scope
                        second = null
                        third = null
                        label = 2
                        if (RequestProcessor.handle(processor, target, request, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                processor.activeJob = null
                unit
            }

            else -> {
                // Runs for caseId 19 and for any unlisted id; the listener in fourth is detached
                // from the registry on every exit that is not a suspension, whether the step
                // succeeded or failed.
                val listener = fourth as ListenerEntry?
                val registry = third as ListenerRegistry
                val session = second as SessionRunner

                when (label) {
                    0 -> {
                        ResultHelper.throwIfError(result)
                        // If the status holder in first has a record, the record gets a copy of
                        // the session's snapshot before the step runs; with no record this is
                        // skipped.
                        val record = (first as StatusHolder).status as StatusRecord?
                        if (record != null) {
                            record.state = SuspendOps.copyOf(session.snapshot)
                        }
                        try {
                            // label is set inside the try, so a throw from building the step or
                            // from withContext still detaches the listener.
                            label = 1
                            val step = SessionStep(session, null)
                            val clock = ResultHelper.frameClockOf(contextValue)
                            // The step runs on the session's dispatcher with the frame clock of
                            // this coroutine's context, and any outcome that is not a suspension
                            // is replaced by unit, so its value is dropped.
                            var outcome = CoroutineBuilders.withContext(
                                session.dispatcher,
                                TaskBlock(session, step, clock, null, 5),
                                this
                            )
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            registry.listeners().detach(listener)
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            ResultHelper.throwIfError(result)
                        } catch (e: Throwable) {
                            registry.listeners().detach(listener)
                            throw e
                        }
                    }

                    else -> {
                        ReflectUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                registry.listeners().detach(listener)
                unit
            }
        }
    }
}
