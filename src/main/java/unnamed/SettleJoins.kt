package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * What a drag's settle and an infinite transition's frame loop (DragSettleCoroutine) call, under
 * the obfuscated build's host names.
 */

object SettleOps {
    /** An animation run on the host (runAnimationCoroutine): block settles it. */
    @JvmStatic
    suspend fun Y(host: AnimatableHost, priority: PressPriority, value: Float, block: FreezeCallback) =
        runAnimationCoroutine(host, priority, value, block)

    /** The duration scale of animations in the context. */
    @JvmStatic
    fun J(context: CoroutineContext): Float = getScaleFactor(context)

    /** The frame clock of the context. */
    @JvmStatic
    fun K(context: CoroutineContext): MonotonicFrameClockElement = jy0.K(context)
}

object MutexLocks {
    /** Runs block holding mutex (Mutex.withLock). */
    @JvmStatic
    suspend fun b(mutex: Mutex, block: suspend () -> Any?): Any? = mutex.withLock { block() }
}

/** withFrameNanos(onFrame) from a suspend function: onFrame gets the frame time. */
suspend fun MonotonicFrameClockElement.c(onFrame: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c(onFrame, it as kotlin.coroutines.Continuation<Any?>) }

/** Whether an animation runs (d) and its target (e), under the obfuscated build's letters. */
@Suppress("UNCHECKED_CAST")
val AnimatedValue.d: MutableState<Boolean>
    get() = runningState as MutableState<Boolean>

val AnimatedValue.e: MutableState<Any?>
    get() = targetState

/** Runs [animation]'s main value to [target] with its spec (ValueAnimationCoroutine variant 0). */
class AnimationRunner(
    @JvmField val animation: AnimationConfig,
    @JvmField val target: Float,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ValueAnimationCoroutine(0, animation, target).invoke(scope)
}

/**
 * The block of a settle a drag being let go starts (Commit): the host's animated offset goes to
 * [target] with [spec]; the run started from minus the consumed [delta].
 */
class CommitSettleBlock(
    @JvmField val spec: AnimSpec?,
    @JvmField val host: AnimatableHost,
    @JvmField val target: Float,
    @JvmField val delta: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : FreezeCallback {
    override fun apply(first: Any?, second: Any?): Any? =
        callSuspending(second as kotlin.coroutines.Continuation<*>) { host.animatable.animateTo(target, spec) }
}

/** The block of a settle the code asks for (Programmatic): the host's animated offset goes to [target] with [spec]. */
class ProgrammaticSettleBlock(
    @JvmField val host: AnimatableHost,
    @JvmField val target: Float,
    @JvmField val spec: AnimSpec?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : FreezeCallback {
    override fun apply(first: Any?, second: Any?): Any? =
        callSuspending(second as kotlin.coroutines.Continuation<*>) { host.animatable.animateTo(target, spec) }
}

/**
 * What the frames of an infinite transition go to (DragSettleCoroutine variant 2): the time of the
 * latest frame, in nanoseconds, and the duration scale it runs at.
 */
class FrameTarget {
    @JvmField var frameTimeNanos: Long = Long.MIN_VALUE
    @JvmField var durationScale: Float = 1f

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        this.frameTimeNanos = frameTimeNanos
        this.durationScale = durationScale
    }
}

/** One frame of an infinite transition (kind 2): hands the frame time and [scale] to [target]. */
class FrameStep(@JvmField val kind: Int) : ActionCallback {
    @JvmField var target: FrameTarget? = null
    @JvmField var scale: Float = 1f

    override fun invoke(frameTimeNanos: Any?): Any? {
        target!!.onFrame(frameTimeNanos as Long, scale)
        return Unit
    }
}

/** A float against an untyped animated value (a Number), as the settle compares its target with one. */
operator fun Float.compareTo(other: Any?): Int = compareTo((other as Number).toFloat())
