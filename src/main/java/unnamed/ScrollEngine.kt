package unnamed

/**
 * The fling that a pager's fling behaviour (ScrollAnimatorImpl) wraps: run flings scope from the
 * release velocity (px per second), hands each remaining distance to onRemaining, and returns the
 * velocity left when it stops.
 */
interface ScrollEngine {
    suspend fun run(scope: ScrollScope, velocity: Float, onRemaining: ActionDispatcher): Float
}
