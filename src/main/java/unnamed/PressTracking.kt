package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/*
 * Press state the pointer loops keep: whether a press is active, what runs when it is released,
 * and the press interactions a press reports to its interaction source.
 */

/** The state of a press tracker that may start over (no release pending). */
object ResettableState {
    /** The object itself, as Kotlin callers name it (Java sees the object's own INSTANCE field). */
    val INSTANCE: ResettableState
        get() = this
}

/**
 * Whether a pointer is pressed on a node ([active]) and where its press stands ([currentState]:
 * ResettableState, or FinishedState once its gesture finished).
 */
class PressTracker {
    @JvmField var active: Boolean = false
    @JvmField var state: Any = ResettableState.INSTANCE

    fun currentState(): Any = state
}

/** The value a release hands to its ReleaseAction. */
class ReleaseValue(@JvmField var value: Any?)

/** What runs once a tracked press is released: a function of the release value. */
typealias ReleaseAction = (ReleaseValue) -> Unit

/**
 * Launched bodies after a release, by kind (function objects of the scope and the continuation). Kind 17 runs [action] with [value] and puts [tracker]
 * back in ResettableState. The completion the caller passes is not needed by a function object.
 */
class ReleaseTask(
    @JvmField val tracker: PressTracker,
    @JvmField val action: ReleaseAction,
    @JvmField val value: ReleaseValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body with the scope it is launched in and the caller's continuation. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        17 -> {
            action(value)
            tracker.state = ResettableState.INSTANCE
            Unit
        }
        else -> throw IllegalArgumentException("Unknown release task kind $kind")
    }
}

/** The press interaction a press has reported, if any ([marker]). */
class PressState {
    @JvmField var marker: MarkerInterface? = null
}

/** The interaction reported when a press is released. */
class ConfirmedMarker(@JvmField val press: MarkerInterface) : MarkerInterface

/** The interaction reported when a press is cancelled. */
class CancelledMarker(@JvmField val press: MarkerInterface) : MarkerInterface

/**
 * Launched bodies of a press, by kind (function objects of the scope and the continuation). Kind 1 waits the tap timeout, then reports a press
 * interaction (a DefaultMarker) to [sink] and keeps it in [state]; a press released before that
 * cancels the body and reports nothing here. [offset] is where the press went down (two packed
 * floats). The completion the caller passes is not needed by a function object.
 */
class LoadRequest(
    @JvmField val state: PressState,
    @JvmField val offset: Long,
    @JvmField val sink: Fetcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Runs the body with the scope it is launched in and the caller's continuation; returns
     * COROUTINE_SUSPENDED while it waits.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) {
        when (kind) {
            1 -> {
                delay(ViewConfiguration.getTapTimeout().toLong())
                val press = DefaultMarker()
                sink.emit(press)
                state.marker = press
            }
            else -> throw IllegalArgumentException("Unknown press body kind $kind")
        }
        Unit
    }
}
