package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The frame clock in a coroutine context: MonotonicFrameClockElement is stored under
 * weighterKeyB (KeyedOp.frameClockKey must be this key too). Effects and composition scopes get
 * the main looper's clock (TaskScope).
 */
@JvmField
val weighterKeyB: ContextKey = object : ContextKey {
    override fun toString(): String = "MonotonicFrameClock"
}

/** The frame clock of this context; fails when the context has none. */
val CoroutineContext.frameClock: MonotonicFrameClockElement
    get() = this[weighterKeyB] as? MonotonicFrameClockElement
        ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")

/** The frame clock of this context (the name FrameTimingLoop reads). */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClockElement
    get() = frameClock
