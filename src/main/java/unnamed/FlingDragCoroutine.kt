/*
 * Runs one drag gesture in stages that share a cancellation flag, a token read at the first down,
 * and a child drag job. Pointer moves first feed a GestureGate, which adds main- and cross-axis
 * deltas against the touch slop and then waits, yields to a child or starts the drag. While
 * dragging, each move launches a DragAnimationTask in a scope tied to that job, so a changed or
 * odd token can cancel all of them at once. On release, progress and velocity are measured in
 * extents, which decides between the fling callback and a task launched on animationScope.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Waits until the pointer passes the touch slop along the main axis, then follows the drag
// and, on release, either requests a fling or lets the animatable settle.
suspend fun PointerInputScope.flingDragCoroutine(
    vertical: Boolean,
    tokenState: MutableState<() -> Long>,
    direction: Float,
    context: CoroutineContext,
    containerSize: Int,
    animatable: Animatable,
    flingRequest: AnimatableHost,
    onFling: MutableState<() -> Unit>,
    animationScope: CoroutineScope,
    dragState: MutableState<*>,
    dragConfig: DragConfig,
    onFlingEnd: MutableState<*>,
    onFlingStart: MutableState<*>,
) {
    // When vertical is true the main axis is x: the extent is the width and main deltas come from
    // delta.x. The value is clamped to at least 1 so later divisions by extent stay finite.
    var extent = (if (vertical) size.width else size.height).toFloat()
    if (extent < 1f) extent = 1f
    val touchSlop = viewConfiguration.touchSlop
    val down = awaitFirstDown()
    val token = tokenState.value()
    val dragJob = Ref.ObjectRef<Job?>()
    val cancelled = Ref.BooleanRef()
    val velocityTracker = VelocityTracker()
    velocityTracker.addPosition(down.uptimeMillis, down.position)
    val gate = GestureGate()
    gate.touchSlop = touchSlop
    // NaN fails the first comparison and infinity fails the second, so both are rejected with
    // IllegalArgumentException.
    require(touchSlop >= 0f && abs(touchSlop) <= Float.MAX_VALUE) { "touchSlop must be finite and non-negative" }
    gate.phase = GesturePhase.Possible
    val startOffset = Ref.FloatRef()
    val lastY = Ref.FloatRef()
    lastY.element = down.position.y

    // An odd token, or a token that changed since the gesture began, cancels the gesture and its drag job.
    fun isCancelled(): Boolean {
        // Once set, cancelled stays true, so the drag job is cancelled at most once through this
        // path.
        if (!cancelled.element && ((1L and token) != 0L || tokenState.value() != token)) {
            cancelled.element = true
            dragJob.element?.cancel()
        }
        return cancelled.element
    }

    // These are assigned only in the branch that breaks out of the first loop; every other exit
    // returns, so the later stages always see them set.
    lateinit var job: CompletableJob
    lateinit var dragScope: CoroutineScope
    lateinit var settleTarget: Ref.FloatRef

    var event = awaitPointerEvent(Dispatcher.Final)
    while (true) {
        // If the tracked pointer is missing from an event, the gesture ends without a decision.
        val change = event.changes.firstOrNull { it.id == down.id } ?: return
        val position = change.position
        if (isCancelled()) return
        // A second pressed pointer cancels the gate unless it has already reached a terminal
        // decision.
        if (event.changes.count { it.pressed } > 1) {
            if (gate.terminalDecision() == null) gate.phase = GesturePhase.Cancelled
            return
        }
        velocityTracker.addPosition(change.uptimeMillis, position)
        if (!change.pressed) {
            if (gate.terminalDecision() == null) gate.phase = GesturePhase.Cancelled
            return
        }
        val delta = change.positionDelta(true)
        if (delta.x != 0f || delta.y != 0f) {
            val main = if (vertical) delta.x else delta.y
            val cross = if (vertical) delta.y else delta.x
            // Multiplying by direction makes positive main movement mean the drag direction.
            val scaled = direction * main
            val consumed = change.isConsumed
            val decision = gate.terminalDecision() ?: if (scaled == 0f && cross == 0f) {
                GestureDecision.Continue
            } else {
                gate.mainDelta += scaled
                gate.crossDelta += cross
                val slop = gate.touchSlop
                // With slop 8: mainDelta -9 yields, crossDelta 10 with mainDelta 5 yields, and
                // crossDelta 10 with mainDelta 12 does not.
                if (gate.mainDelta < -slop || (abs(gate.crossDelta) > slop && abs(gate.crossDelta) > abs(gate.mainDelta))) {
                    gate.phase = GesturePhase.ChildOwned
                    GestureDecision.YieldToChild
                } else {
                    when (gate.phase) {
                        // A child consuming the first move only defers the decision; a second
                        // consumed move hands the gesture to the child, and an unconsumed one
                        // returns to Possible.
                        GesturePhase.Possible -> if (consumed) {
                            gate.phase = GesturePhase.AwaitingChildConfirmation
                            GestureDecision.Continue
                        } else {
                            gate.decideAfterSlop()
                        }
                        GesturePhase.AwaitingChildConfirmation -> if (consumed) {
                            gate.phase = GesturePhase.ChildOwned
                            GestureDecision.YieldToChild
                        } else {
                            gate.phase = GesturePhase.Possible
                            gate.decideAfterSlop()
                        }
                        else -> error("terminal phases return before movement processing")
                    }
                }
            }
            // By declaration order: the first decision keeps waiting, the third starts the drag,
            // the second and fourth end the gesture.
            when (decision.ordinal) {
                0 -> {}
                1, 3 -> return
                2 -> {
                    // The drag offset starts from the gate's overSlop rather than zero.
                    startOffset.element = gate.overSlop
                    lastY.element = position.y
                    change.consume()
                    // The job is a child of the context's Job, so cancelling the parent also
                    // cancels every task launched in dragScope.
                    job = Job(context[Job])
                    dragJob.element = job
                    dragScope = CoroutineScope(context + job)
                    settleTarget = Ref.FloatRef()
                    // NaN means no settle target is set yet; at release, containerSize minus the
                    // animatable's value is used instead.
                    settleTarget.element = Float.NaN
                    dragScope.launch(
                        block = DragStartTask(
                            animatable, settleTarget, containerSize, startOffset, extent, dragState, dragConfig,
                            lastY, down, cancelled, token, tokenState, dragJob, null,
                        ),
                    )
                    break
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        event = awaitPointerEvent(Dispatcher.Final)
    }

    var offset = startOffset.element
    var interrupted = false
    // Events are now read in the Initial pass, and tracked changes are consumed here before other
    // handlers see them.
    event = awaitPointerEvent(Dispatcher.Initial)
    while (true) {
        if (isCancelled()) return
        val changes = event.changes
        val change = changes.firstOrNull { it.id == down.id }
        // Once another pointer presses or the tracked one vanishes, interrupted stays true and
        // changes are only consumed until every pointer lifts.
        if (!interrupted && !changes.any { it.id != down.id && it.pressed } && change != null) {
            val position = change.position
            velocityTracker.addPosition(change.uptimeMillis, position)
            if (!change.pressed) {
                changes.forEach { it.consume() }
                break
            }
            val delta = change.positionDelta(false)
            // The offset accumulates direction-scaled main movement, and each task receives it as
            // a fraction of the extent.
            offset = (if (vertical) delta.x else delta.y) * direction + offset
            change.consume()
            dragScope.launch(
                block = DragAnimationTask(
                    settleTarget, animatable, containerSize, offset / extent, dragState, dragConfig,
                    position.y, down, cancelled, token, tokenState, dragJob, null,
                ),
            )
        } else {
            changes.forEach { it.consume() }
            interrupted = true
            if (changes.none { it.pressed }) break
        }
        event = awaitPointerEvent(Dispatcher.Initial)
    }

    if (!isCancelled()) {
        val progress = dragProgress(
            if (settleTarget.element.isNaN()) containerSize - (animatable.value as Number).toFloat() else settleTarget.element,
            offset / extent,
        ).coerceAtLeast(0f)
        val velocity = velocityTracker.calculateVelocity(PackedVelocity(Float.MAX_VALUE, Float.MAX_VALUE))
        val mainVelocity = if (vertical) velocity.x else velocity.y
        // An interrupted drag counts as zero velocity, and the fling branch also requires it to be
        // uninterrupted, so it always settles.
        val scaledVelocity = if (!interrupted) direction * mainVelocity / extent else 0f
        val flingVelocity = -scaledVelocity
        // PackedVelocity is in extents per second. At 1 or more it always flings, at -1 or less it
        // settles, and in between it flings only from half progress. For example, extent 500,
        // direction 1 and 600 px/s gives 1.2, so it flings.
        if (!interrupted && (scaledVelocity >= 1f || !(scaledVelocity <= -1f) && progress >= 0.5f)) {
            flingRequest.velocity = flingVelocity
            onFling.value()
        } else {
            animationScope.launch(
                block = DragAnimationTask(
                    flingRequest, scaledVelocity, dragState, onFlingStart, cancelled, token, tokenState, dragJob,
                    animatable, containerSize, onFlingEnd, flingVelocity, null,
                ),
            )
        }
        // Completing lets the drag job finish once its launched tasks end, instead of leaving it
        // active.
        job.complete()
    }
}
