package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/*
 * What a fling-drag gesture (flingDragCoroutine) calls on the pointer input scope and its events,
 * and the steps it launches.
 */

/** The width (high 32 bits) and height (low 32 bits) of a size packed as two ints (a node's size). */
val Long.width: Int
    get() = (this shr 32).toInt()

val Long.height: Int
    get() = toInt()

/** The x (high 32 bits) and y (low 32 bits) of a position packed as two floats. */
val Long.x: Float
    get() = PackedOffset.x(this)

val Long.y: Float
    get() = PackedOffset.y(this)

/** The touch settings of the node (touch slop, smallest touch target). */
val PointerInputScope.viewConfiguration: TouchConfiguration
    get() = layoutState

/** awaitFirstDown in a new await scope of the node: the change of the next press. */
suspend fun PointerInputScope.awaitFirstDown(): PointerChange =
    awaitPointerEventScope { TapGestures.awaitFirstDown(this) } as PointerChange

/** The next event of [pass], in a new await scope of the node. */
suspend fun PointerInputScope.awaitPointerEvent(pass: Dispatcher): PointerEventData =
    awaitPointerEventScope { startSuspended(pass) } as PointerEventData

/**
 * How far the pointer moved since the previous event (packed x/y px); with [ignoreConsumed] false a
 * change some handler took moved nothing.
 */
fun PointerChange.positionDelta(ignoreConsumed: Boolean): Long =
    if (!ignoreConsumed && isConsumed) 0L else PackedOffset.pack(position.x - previousPosition.x, position.y - previousPosition.y)

/**
 * The progress of a fling-drag at its release: the fraction of the extent dragged. The settle
 * position it started from does not change it.
 */
fun dragProgress(@Suppress("UNUSED_PARAMETER") settlePosition: Float, fraction: Float): Float = fraction

/**
 * Decides whether a pointer's moves start a drag, before the touch slop is passed: the moves along
 * the main axis ([mainDelta], with the drag's direction) and across it ([crossDelta]) add up; past
 * the slop along the main axis the drag starts, [overSlop] beyond the slop.
 */
class GestureGate {
    @JvmField var touchSlop: Float = 0f
    @JvmField var phase: GesturePhase = GesturePhase.Possible
    @JvmField var mainDelta: Float = 0f
    @JvmField var crossDelta: Float = 0f
    @JvmField var overSlop: Float = 0f

    /** The decision a phase that ended has made (a child owns the gesture, or it was cancelled), else null. */
    fun terminalDecision(): GestureDecision? = when (phase) {
        GesturePhase.ChildOwned -> GestureDecision.YieldToChild
        GesturePhase.Cancelled -> GestureDecision.Cancel
        else -> null
    }

    /** Starts the drag once the main axis moves past the slop, else keeps watching. */
    fun decideAfterSlop(): GestureDecision {
        if (mainDelta > touchSlop) {
            overSlop = mainDelta - touchSlop
            return GestureDecision.StartDrag
        }
        return GestureDecision.Continue
    }
}

/** A cell as collapseAnimationSuspend reads the drag job from it. */
private fun jobCell(dragJob: Ref.ObjectRef<Job?>) = StopHolder().apply { value = dragJob.element }

/**
 * The first step of a drag past the slop: the settle target is where the animated offset starts
 * (when none is set yet), then the offset follows the distance dragged past the slop
 * (collapseAnimationSuspend).
 */
class DragStartTask(
    private val animatable: AnimatedValue,
    private val settleTarget: Ref.FloatRef,
    private val containerSize: Int,
    private val startOffset: Ref.FloatRef,
    private val extent: Float,
    private val dragState: MutableState<*>,
    private val dragConfig: DragConfig,
    private val lastY: Ref.FloatRef,
    private val down: PointerChange,
    private val cancelled: Ref.BooleanRef,
    private val token: Long,
    private val tokenState: MutableState<*>,
    private val dragJob: Ref.ObjectRef<Job?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (settleTarget.element.isNaN()) {
            settleTarget.element = (animatable.value as Number).toFloat()
        }
        val target = FloatHolder(settleTarget.element)
        collapseAnimationSuspend(
            target, animatable, containerSize, startOffset.element / extent, dragState as MutableValue, dragConfig,
            lastY.element, down, cancelled, token, tokenState as MutableValue, jobCell(dragJob),
        )
    }
}

/**
 * A step of a fling-drag: made with the drag's position, the animated offset follows the drag
 * (collapseAnimationSuspend); made with a release velocity, the offset settles
 * (collapseAnimationTarget).
 */
class DragAnimationTask private constructor(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(
        settleTarget: Ref.FloatRef,
        animatable: AnimatedValue,
        containerSize: Int,
        fraction: Float,
        dragState: MutableState<*>,
        dragConfig: DragConfig,
        y: Float,
        down: PointerChange,
        cancelled: Ref.BooleanRef,
        token: Long,
        tokenState: MutableState<*>,
        dragJob: Ref.ObjectRef<Job?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        collapseAnimationSuspend(
            FloatHolder(settleTarget.element), animatable, containerSize, fraction, dragState as MutableValue, dragConfig,
            y, down, cancelled, token, tokenState as MutableValue, jobCell(dragJob),
        )
    })

    @Suppress("UNCHECKED_CAST")
    constructor(
        flingRequest: AnimatableHost,
        velocity: Float,
        dragState: MutableState<*>,
        onFlingStart: MutableState<*>,
        cancelled: Ref.BooleanRef,
        token: Long,
        tokenState: MutableState<*>,
        dragJob: Ref.ObjectRef<Job?>,
        animatable: AnimatedValue,
        containerSize: Int,
        onFlingEnd: MutableState<*>,
        flingVelocity: Float,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        collapseAnimationTarget(
            flingRequest, velocity, dragState as MutableValue, onFlingStart as MutableValue, cancelled, token,
            tokenState as MutableValue, jobCell(dragJob), animatable, containerSize, onFlingEnd as MutableValue, flingVelocity,
        )
    })

    override suspend fun invoke(scope: CoroutineScope) = body()
}

/** The change's time (uptime ms), under the name a drag reads it. */
val PointerChange.uptime: Long
    get() = uptimeMillis

/** The component of a packed x/y value along the logic's axis (toAxisFloat). */
fun ScrollController.mainAxis(value: Long): Float = toAxisFloat(value)

/** A packed x/y value turned when the logic scrolls reversed (applyReverseDirectionLong). */
fun ScrollController.adjust(value: Long): Long = applyReverseDirectionLong(value)

/**
 * What a drag takes its pending ranges from (kind 1, RangeSelector.mergeRanges): invoke gives the
 * next range already in [source] without waiting, null when there is none.
 */
class ChannelPoll(@JvmField val kind: Int) : () -> Any? {
    @JvmField var source: EmitSource? = null

    override fun invoke(): Any? = source?.tryReceive()?.getOrNull()
}

/**
 * A sequence's block (kind 2): yields what [cursor] gives until it gives null. Invoked as
 * SequencesKt.iterator does (scope, continuation).
 */
class NodeWalkLambda(
    @JvmField val cursor: ChannelPoll,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            val item = cursor.invoke() ?: break
            yield(item)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
