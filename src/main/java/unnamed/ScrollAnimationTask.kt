package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates [animated] to the packed offset [target] (x's float bits high, y's low) with the
 * animatable's default spring.
 */
class ScrollAnimationTask(
    @JvmField val animated: AnimatedValue,
    @JvmField val target: Long,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun apply(scope: CoroutineScope) {
        animated.animateTo(Flag.box(target))
    }
}
