package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Gesture loops over the pointer input layer (PointerInputSuspend.kt): waiting for a press, for
 * its release, one gesture after another, taps and presses.
 */

/** Runs a suspend function object (a Function2 of receiver and continuation) on [receiver]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runGestureBlock(block: Any?, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
    }

/** The next pointer event of [pass]. */
internal suspend fun DensityDelegate.nextEvent(pass: Dispatcher): PointerEventData =
    startSuspended(pass) as PointerEventData

/** The gesture helpers the gesture bodies call. */
object TapGestures {
    /**
     * Waits until every pointer of an event went down unconsumed, and returns the first one's
     * change.
     */
    @JvmStatic
    suspend fun awaitFirstDown(scope: DensityDelegate, pass: Dispatcher = Dispatcher.Main): PointerChange {
        while (true) {
            val changes = scope.nextEvent(pass).changes
            if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed && !it.isConsumed }) {
                return changes[0]
            }
        }
    }

    /**
     * Waits until every pointer is up and returns the first one's change; null when a change was
     * consumed by someone else first (the gesture is cancelled).
     */
    @JvmStatic
    suspend fun waitForUpOrCancellation(scope: DensityDelegate, pass: Dispatcher = Dispatcher.Main): PointerChange? {
        while (true) {
            val changes = scope.nextEvent(pass).changes
            if (changes.all { !it.pressed && it.previousPressed && !it.isConsumed }) {
                return changes.firstOrNull()
            }
            if (changes.any { it.isConsumed }) {
                return null
            }
        }
    }

    /** Waits until no pointer of the current event is pressed. */
    private suspend fun awaitAllPointersUp(scope: DensityDelegate) {
        var event = scope.layoutNode!!.pointerEvent
        while (event.changes.any { it.pressed }) {
            event = scope.nextEvent(Dispatcher.Main)
        }
    }

    /**
     * Runs [block] (a suspend function of the await scope) once per gesture, each time after all
     * pointers of the previous one are up, while the caller is active. A gesture cancelled
     * halfway still waits for its pointers to go up.
     */
    suspend fun awaitEachGesture(scope: PointerInputScope, block: Any?) {
        val context = currentCoroutineContext()
        scope.awaitPointerEventScope {
            while (context.isActive) {
                try {
                    runGestureBlock(block, this)
                    awaitAllPointersUp(this)
                } catch (e: CancellationException) {
                    if (!context.isActive) throw e
                    awaitAllPointersUp(this)
                }
            }
            Unit
        }
    }

    /**
     * Calls [onTap] (a function of the PackedOffset where the finger went up) for each tap, and
     * [onPress] (a function of the PackedOffset where it went down), when given, for each press.
     * The frame form: takes the caller's continuation and returns COROUTINE_SUSPENDED or Unit;
     * [mask] marks the parameters left at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun detectTapGestures(scope: PointerInputScope, onPress: Any?, onTap: Any?, continuation: Continuation<*>, mask: Int): Any? =
        callSuspending(continuation) {
            awaitEachGesture(scope, TapGesture(onPress as ((Any?) -> Any?)?, onTap as ((Any?) -> Any?)?))
            Unit
        }

    /**
     * One press gesture in [scope] with a press scope: resets [pressScope] (on [job] when given),
     * waits for the press and consumes it, starts [onPress] on [job], then waits for the release.
     * A release is consumed, marks the press scope released and calls [onTap]; a cancel marks it
     * cancelled. The frame form, as detectGestures is called.
     */
    @JvmStatic
    fun detectGestures(
        scope: DensityDelegate,
        job: CoroutineScope?,
        pressScope: DelegatingDensity,
        onPress: GestureHandler?,
        onTap: GestureCallback?,
        continuation: Continuation<*>,
    ): Any? = callSuspending(continuation) {
        pressGesture(scope, job, pressScope, onPress, onTap)
        Unit
    }

    internal suspend fun pressGesture(
        scope: DensityDelegate,
        job: CoroutineScope?,
        pressScope: DelegatingDensity,
        onPress: GestureHandler?,
        onTap: GestureCallback?,
    ) {
        if (job != null) {
            CoroutineBuilders.launch(job, null, DispatchContinuation(pressScope, null, 0), 3)
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { pressScope.resetAndWait(it) }
        }
        val down = awaitFirstDown(scope)
        down.consume()
        if (onPress != null && job != null) {
            job.launch { onPress(pressScope, PackedOffset(down.position)) }
        }
        val up = waitForUpOrCancellation(scope)
        if (up == null) {
            pressScope.isCancelled = true
            pressScope.flow?.unlock(null)
        } else {
            up.consume()
            pressScope.isPending = true
            pressScope.flow?.unlock(null)
            onTap?.invoke(PackedOffset(up.position))
        }
    }

    /**
     * Runs [block] (a suspend function of the await scope) in the node's await scope again and
     * again; never returns normally. The frame form.
     */
    @JvmStatic
    fun awaitForever(host: PointerInputScope, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            while (true) {
                host.awaitPointerEventScope { runGestureBlock(block, this) }
            }
        }

    /** Runs [block] (a suspend function of the await scope) in [scope]; null when it takes longer than [timeMillis]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitWithin(scope: DensityDelegate, timeMillis: Long, block: Any?): Any? =
        scope.invokeWithTimeoutOrNull(timeMillis, block as suspend DensityDelegate.() -> Any?)

    /** The first change of the next Main-pass event; [mask] marks defaulted parameters. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun awaitChange(scope: DensityDelegate, mask: Int): PointerChange =
        scope.nextEvent(Dispatcher.Main).changes[0]
}

/** The awaitEachGesture body of detectTapGestures. */
private class TapGesture(
    private val onPress: ((Any?) -> Any?)?,
    private val onTap: ((Any?) -> Any?)?,
) : suspend (DensityDelegate) -> Unit {
    override suspend fun invoke(scope: DensityDelegate) {
        val down = TapGestures.awaitFirstDown(scope)
        down.consume()
        onPress?.invoke(PackedOffset(down.position))
        val up = TapGestures.waitForUpOrCancellation(scope) ?: return
        up.consume()
        onTap?.invoke(PackedOffset(up.position))
    }
}

/** Where a drag start was seen: two packed floats, or two NaNs while none was. */
class OffsetHolder {
    @JvmField var packedOffset: Long = 0x7fc000007fc00000L
}

/**
 * Await-scope bodies by kind. Kind 19 waits for the pressed finger to move past the touch slop
 * and stores the move in [target]; it returns that change, or null once the finger is up.
 */
class SelectorLambda(@JvmField val kind: Int) : suspend (DensityDelegate) -> Any? {
    @JvmField var target: OffsetHolder? = null

    override suspend fun invoke(scope: DensityDelegate): Any? = when (kind) {
        19 -> {
            val slop = scope.layoutNode!!.layoutState.touchSlop
            var moved: PointerChange? = null
            var start: Long? = null
            while (moved == null) {
                val change = scope.nextEvent(Dispatcher.Main).changes.firstOrNull() ?: break
                if (!change.pressed) break
                val from = start ?: change.previousPosition.also { start = it }
                val dx = PackedOffset.x(change.position) - PackedOffset.x(from)
                val dy = PackedOffset.y(change.position) - PackedOffset.y(from)
                if (dx * dx + dy * dy > slop * slop) {
                    target?.packedOffset = PackedOffset.pack(dx, dy)
                    moved = change
                }
            }
            moved
        }
        else -> throw IllegalArgumentException("Unknown selector kind $kind")
    }
}

/**
 * Await-scope bodies over a press scope, by kind: kind 0 is one press gesture with [config] as
 * the press scope (see TapGestures.pressGesture). The completion the caller passes is not needed
 * by a function object.
 */
class GestureLambda(
    @JvmField val config: DelegatingDensity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (DensityDelegate) -> Unit {
    override suspend fun invoke(scope: DensityDelegate) = when (kind) {
        0 -> TapGestures.pressGesture(scope, null, config, null, null)
        else -> throw IllegalArgumentException("Unknown gesture kind $kind")
    }
}

/** List helpers: first is the first element (the list must not be empty). */
object ListHelpers {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()
}

/** Job helpers: cancelAndJoin cancels the job and waits for it to finish. */
object JobControl {
    @JvmStatic
    suspend fun cancelAndJoin(job: kotlinx.coroutines.Job) = job.cancelAndJoin()
}
