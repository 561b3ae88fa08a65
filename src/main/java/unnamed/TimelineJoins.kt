package unnamed

import java.util.concurrent.atomic.AtomicLong

/*
 * What TimelineRecorder starts a pointer timeline with: the id counter it steps, the entry it
 * records per time, the callback and holder it hands to LoadingHelpers.n.
 */

/** The id of a timeline: a counter (a) that TimelineRecorder steps to the next odd value. */
class Density2 {
    @JvmField val a = AtomicLong()
}

/** The counter's value (g) and setting it (h), under the obfuscated build's letters. */
fun AtomicLong.g(): Long = get()

fun AtomicLong.h(value: Long) = set(value)

/** One entry of a timeline: the id it was recorded under (a) and its progress (b). */
class TimelineEntry {
    @JvmField var a: Long = 0L
    @JvmField var b: Float = 0f
}

/**
 * The callback of a timeline TimelineRecorder begins: its start and second positions, its last
 * time, its entry, the timeline's id and the host (the first commit names it Callback).
 */
class TimelineCallback(
    @JvmField val start: MutableFloatRef,
    @JvmField val last: MutableLongRef,
    @JvmField val second: MutableFloatRef,
    @JvmField val entry: TimelineEntry,
    @JvmField val id: Density2,
    @JvmField val host: AnimatableHost,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
)

/** A kind lambda's captures: kind 1 holds a timeline's events (e) and callback (f). */
class ComposeLambdaHolder(@JvmField val kind: Int) {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
}

object LoadingHelpers {
    /**
     * Starts what TimelineRecorder hands it: the holder of events and callback, the host's a and a
     * px function id. The first commit holds no body for it and its caller does not tell what it
     * runs, so it fails.
     */
    @JvmStatic
    fun n(holder: ComposeLambdaHolder, target: Any?, pxFuncId: Int) {
        throw UnsupportedOperationException("LoadingHelpers.n: what it starts is not known")
    }
}
