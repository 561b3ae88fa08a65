package unnamed

/**
 * A fling behaviour: scroll flings with scope from the release velocity delta (px per second)
 * and returns the velocity left when it stops (0 when the fling ran out).
 */
interface ScrollAnimator {
    suspend fun scroll(scope: ScrollScope, delta: Float): Float
}
