/*
 * Runs one of three moves toward targetValue, chosen by variant: animate, animate with a block, or
 * snap the offset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ValueAnimationCoroutine(
    private val variant: Int,
    private val animationConfig: AnimationConfig,
    private val targetValue: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> animationConfig.animatable.animateTo(targetValue, animationConfig.spec)
            1 -> {
                // The holder receives animationConfig before animateTo uses it as the block.
                val holder = ScopeHolder(2)
                holder.target = animationConfig
                animationConfig.animatable.animateTo(targetValue, animationConfig.spec, block = holder)
            }
            else -> animationConfig.offsetAnimatable.snapTo(targetValue)
        }
    }
}
