package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The names the Kotlin files use for the pointer input layer (PointerInputSuspend.kt,
 * PointerGesturesSuspend.kt, PressTracking.kt), and the short members they call on it.
 */

/** The pointerInput node, which is the pointer input scope its handler runs in. */
typealias InputNode = PointerInputScope
typealias PointerHost = PointerInputScope
typealias v02 = PointerInputScope

/** The await-pointer-event scope of a gesture body. */
typealias PointerScope = DensityDelegate
typealias PointerAwaitScope = DensityDelegate
typealias u02 = DensityDelegate

/** A pointer event. */
typealias ah1 = PointerEventData

/** The gesture helpers, under each host name their callers use. */
typealias PointerGestures = TapGestures
typealias PointerLoops = TapGestures
typealias GestureAwaits = TapGestures
typealias PointerAwaits = TapGestures

/** What a tap-and-press gesture reports to: its press scope, onPress and onTap. */
typealias GestureConfig = DelegatingDensity
typealias GestureHandler = suspend (DelegatingDensity, PackedOffset) -> Unit
typealias GestureCallback = (PackedOffset) -> Unit

/** A press the caller can wait on until it ends. */
typealias ReleaseAwaiter = PressScope

/** An interaction (press, release, cancel). */
typealias MarkerEvent = MarkerInterface

/** AwaitPointerEventScope.awaitPointerEvent(pass): the next event of that pass. */
suspend fun DensityDelegate.b(pass: Dispatcher): Any? = startSuspended(pass)

/** awaitPointerEvent from a frame that passes its continuation: the event or COROUTINE_SUSPENDED. */
fun DensityDelegate.awaitEvent(pass: Dispatcher, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { startSuspended(pass) }

/** The touch settings of the scope's node (viewConfiguration). */
fun DensityDelegate.configuration(): TouchConfiguration = layoutNode!!.layoutState

/** The node the scope is open on; set for every scope the node opens. */
val DensityDelegate.pointerNode: PointerInputScope
    get() = layoutNode!!

/** The changes of the event, as the obfuscated build's change type. */
val PointerEventData.a: List<hh1>
    get() = changes.map { hh1(it) }

/** The type of the event. */
val PointerEventData.f: Int
    get() = type

/** awaitEachGesture from a frame that passes its continuation. */
fun SuspendHelpers.awaitEachGesture(scope: PointerInputScope, block: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) {
        TapGestures.awaitEachGesture(scope, block)
        Unit
    }

/** tryAwaitRelease: waits until the press ends; true when it was released, false when cancelled. */
suspend fun PressScope.awaitRelease(): Any? =
    suspendCoroutineUninterceptedOrReturn { awaitPress(it) }

/** Whether the job is still active (called as a function). */
fun Job.isActive(): Boolean = isActive

/** Whether the job is still running, under the obfuscated build's name. */
fun Job.b(): Boolean = isActive

/**
 * A pointer change with the obfuscated build's member letters: [a] the pointer id, [c] the
 * position, [d] whether it is pressed, a() consumes it. A view over a PointerChange, since
 * PowerRestrictionJoins already gives PointerChange's c and d other meanings.
 */
class hh1(@JvmField val change: PointerChange) {
    val a: Long get() = change.id
    val c: PackedOffset get() = PackedOffset(change.position)
    val d: Boolean get() = change.pressed

    fun a() = change.consume()
}

/** awaitFirstDown (b) and waitForUpOrCancellation (i) with hh1 changes. */
object h22 {
    @JvmStatic
    suspend fun b(scope: DensityDelegate): hh1 = hh1(TapGestures.awaitFirstDown(scope))

    @JvmStatic
    suspend fun i(scope: DensityDelegate, pass: Dispatcher): hh1? =
        TapGestures.waitForUpOrCancellation(scope, pass)?.let { hh1(it) }
}

/** a: whether no pointer of the event is pressed. */
object ms1 {
    @JvmStatic
    fun a(event: PointerEventData): Boolean = event.changes.none { it.pressed }
}

/** Whether a pointer is pressed on a node, set by h. */
class du {
    @JvmField var pressed: Boolean = false

    fun h(pressed: Boolean) {
        this.pressed = pressed
    }
}

/**
 * An offset that goes back to rest when a press ends past its threshold: [z] whether a pointer
 * is active, [B] the offset in px, [y] the threshold, [x] the settle that is running, if any;
 * u1 settles with a velocity.
 */
class ec1 {
    @JvmField var z: Boolean = false
    @JvmField var x: Job? = null
    @JvmField var y: Float = 0f
    @JvmField var B: Float = 0f

    /** Settles the offset back to rest; with no animation here it is there at once. */
    fun u1(velocity: Float) {
        B = 0f
    }
}

/** The pointer a drag follows: [h] its id (-1 when none), [b] where it is. */
class ViewCallback {
    @JvmField var h: Long = -1L
    @JvmField var b: PackedOffset? = null
}
