package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow

/*
 * Names and short members that the Kotlin files nothing starts (AnimatableFloat,
 * ReleaseAfterAwaitCoroutine, TaskCollector, …) use for classes of the tree or of the served
 * libraries.
 */

/** The key of the animation duration scale element (KeyedOp.scaleKey), as AnimatableFloat reads it. */
@Suppress("UNCHECKED_CAST")
val MotionScale: CoroutineContext.Key<ScaleElement> = KeyedOp.scaleKey as CoroutineContext.Key<ScaleElement>

/** The duration scale, read as value. */
val ScaleElement.value: Float
    get() = scaleFactor()

/** The default dispatcher, as ReleaseAfterAwaitCoroutine names it. */
val Dispatchers.defaultDispatcher: CoroutineDispatcher
    get() = Default

/** The context a release-after-await block runs in: cancellation does not stop it. */
object Dispatcher2 {
    @JvmField
    val INSTANCE: CoroutineContext = NonCancellable
}

/** The interactions of an interaction source, as TaskCollector reads them. */
val Fetcher.events: Flow<Any?>
    get() = interactions

/** The packed long of a velocity a nested-scroll connection returned (its flings return Any?). */
val Any?.packedValue: Long
    get() = (this as PackedVelocity).packed
