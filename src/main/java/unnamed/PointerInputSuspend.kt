package unnamed

import android.content.res.Resources
import android.os.SystemClock
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.roundToInt

/*
 * The suspend pointer-input layer: a pointerInput node turns the touches AppComposeView routes to
 * its element into pointer events, and the gesture bodies wait for those events in a
 * DensityDelegate (the node's await-pointer-event scope).
 */

/**
 * Converts between dp, sp and px: [density] px per dp, [fontScale] sp per dp. Text sizes are
 * packed TextUnits (see TextUnits), sizes two floats packed in a Long (width high, height low).
 */
interface Density {
    val density: Float
    val fontScale: Float

    /** A dp value in whole px; an infinite one gives the largest int. */
    fun roundToPx(f: Float): Int {
        val px = dpToPx(f)
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    /** An sp TextUnit in px. */
    fun toPxFromSize(l: Long): Float = dpToPx(pxToDp(l))

    /** A dp value as an sp TextUnit. */
    fun dpToPxLong(f: Float): Long = spUnit(f / fontScale)

    /** An sp TextUnit in dp; the unit must be sp. */
    fun pxToDp(l: Long): Float {
        check(!TextUnits.isEm(l) && !TextUnits.isUnspecified(l)) { "Only sp can convert to dp" }
        return TextUnits.value(l) * fontScale
    }

    fun dpToPx(f: Float): Float = f * density

    /** A px Size as a DpSize. */
    fun sizeToDp(l: Long): Long = PackedOffset.pack(PackedOffset.x(l) / density, PackedOffset.y(l) / density)

    /** A px value as an sp TextUnit. */
    fun toSpLong(f: Float): Long = dpToPxLong(f / density)

    /** A DpSize as a px Size. */
    fun sizeToPx(l: Long): Long = PackedOffset.pack(dpToPx(PackedOffset.x(l)), dpToPx(PackedOffset.y(l)))

    /** px to dp. */
    fun pxToDpScaled(f: Float): Float = f / density

    /** Whole px to dp. */
    fun intToDp(i: Int): Float = i / density

    private fun spUnit(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xffffffffL)
}

/**
 * One pointer event: the changes of the pointers (here one finger) and its [type]: 1 a press,
 * 2 a release, 3 a move.
 */
class PointerEventData(
    @JvmField val changes: List<PointerChange>,
    @JvmField val type: Int,
)

/** The touch settings gestures read: the smallest touch target (a DpSize) and the touch slop in px. */
class TouchConfiguration(
    @JvmField val minimumSize: Long,
    @JvmField val touchSlop: Float,
)

/**
 * The pointerInput node: a modifier element that starts its [handler] once, with itself as the
 * pointer input scope, and hands it the touches the view routes to the element as pointer
 * events. A gesture body waits for events inside [awaitPointerEventScope]; each event is offered
 * in the Initial pass, then in the Main pass and then in the Final pass to the scopes waiting for
 * that pass. Events that
 * come while no scope waits are dropped. Coroutines run unconfined, on the thread that delivers
 * the touch, so a body has handled an event before the next one comes.
 */
class PointerInputScope(
    @JvmField val key: Any?,
    @JvmField val handler: PointerInputEventHandler,
) : PointerElement(), Density {
    /** Guards [handlers]. */
    @JvmField val lock = Any()

    /** The await scopes currently open on this node. */
    @JvmField val handlers = ArrayList<DensityDelegate>()

    @JvmField val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /** The node's size in px, two ints packed (width high, height low). */
    @JvmField var size: Long = 0L

    /** The event being delivered, or the last one. */
    @JvmField var pointerEvent: PointerEventData = PointerEventData(emptyList(), 0)

    /** The touch settings of the screen the node is on. */
    @JvmField val layoutState: TouchConfiguration = TouchConfiguration(
        PackedOffset.pack(48f, 48f),
        8f * Resources.getSystem().displayMetrics.density,
    )

    /** The handler under the obfuscated build's name. */
    val u: PointerInputEventHandler get() = handler

    override val density: Float get() = Resources.getSystem().displayMetrics.density
    override val fontScale: Float get() = Resources.getSystem().configuration.fontScale

    private var started = false
    private var pressed = false
    private var position = 0L
    private var pointerId = 0L

    /**
     * Runs [block] in a new await scope of this node and returns its result; the block waits for
     * events with DensityDelegate.startSuspended.
     */
    suspend fun awaitPointerEventScope(block: suspend DensityDelegate.() -> Any?): Any? =
        suspendCancellableCoroutine { continuation ->
            val scope = DensityDelegate()
            scope.owner = this
            scope.layoutNode = this
            scope.callerContext = continuation.context
            @Suppress("UNCHECKED_CAST")
            scope.continuation = continuation as CancellableContinuation<Any?>
            synchronized(lock) { handlers.add(scope) }
            continuation.invokeOnCancellation { cause ->
                synchronized(lock) { handlers.remove(scope) }
                scope.suspendedContinuation?.cancel(cause)
            }
            block.createCoroutine(scope, scope).resume(Unit)
        }

    override fun onTap(x: Float, y: Float): Boolean {
        val at = PackedOffset.pack(x, y)
        val down = send(at, true)
        val up = send(at, false)
        return down || up
    }

    override fun onDrag(dx: Float, dy: Float): Float {
        if (!pressed) {
            send(position, true)
        }
        val to = PackedOffset.pack(PackedOffset.x(position) + dx, PackedOffset.y(position) + dy)
        if (!send(to, true)) {
            return 0f
        }
        return if (abs(dy) >= abs(dx)) dy else dx
    }

    override fun onDragEnd(velocityX: Float, velocityY: Float) {
        if (pressed) {
            send(position, false)
        }
    }

    /** Starts the handler on the first touch (DispatchContinuation kind 11 runs it). */
    private fun start() {
        if (!started) {
            started = true
            CoroutineBuilders.launch(coroutineScope, null, DispatchContinuation(this, null, 11), 3)
        }
    }

    /**
     * Moves the finger to [to], pressed or not, and delivers that as an event; returns whether a
     * gesture body consumed the change.
     */
    private fun send(to: Long, down: Boolean): Boolean {
        start()
        if (down && !pressed) {
            pointerId++
        }
        val change = PointerChange(
            SystemClock.uptimeMillis(), to, down, pressed, 1,
            previousPosition = if (pressed) position else to, id = pointerId,
        )
        val type = if (down && !pressed) 1 else if (!down && pressed) 2 else 3
        pressed = down
        position = to
        val event = PointerEventData(listOf(change), type)
        pointerEvent = event
        dispatch(event, Dispatcher.Initial)
        dispatch(event, Dispatcher.Main)
        dispatch(event, Dispatcher.Final)
        return change.isConsumed
    }

    /** Resumes each scope that waits for [pass] with [event]. */
    private fun dispatch(event: PointerEventData, pass: Dispatcher) {
        val waiting = synchronized(lock) { handlers.filter { it.pointerInput === pass && it.suspendedContinuation != null } }
        for (scope in waiting) {
            val continuation = scope.suspendedContinuation ?: continue
            scope.suspendedContinuation = null
            scope.pointerInput = null
            continuation.resume(event)
        }
    }
}

/** Where a node's touch settings are found: here the node carries them itself. */
object PointerNodes {
    @JvmStatic
    fun findViewParent(node: PointerInputScope): PointerInputScope = node
}
