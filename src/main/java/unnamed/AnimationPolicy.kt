package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Key of the context element that marks a context in which frame-driven animation is not
 * supported; frame loops reject such a context.
 */
object AnimationPolicy : CoroutineContext.Key<CoroutineContext.Element> {
    @JvmField val key: CoroutineContext.Key<CoroutineContext.Element> = this
    @JvmField val KEY: CoroutineContext.Key<CoroutineContext.Element> = this
}
