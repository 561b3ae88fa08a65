package unnamed

import kotlinx.coroutines.launch

internal class SnapCoroutine(
    private val variant: Int,
    private val limit: Int,
    /** owner captured by variants 0 and 1; not used by variant 2 */
    private val receiver: Any?,
    /** state object the selected variant reads or updates */
    private val state: Any,
    /** upper bound the current value is clamped to in variant 0 */
    private val maxValue: Int = 0,
) {
    suspend operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // Because of clamping, a stored value outside 0..maxValue whose clamped form
                // equals limit is rewritten to the clamped value without a snap.
                val current = (state as ClampSettings).value().coerceIn(
                    0,
                    maxValue
                )
                if (current != limit) {
                    ClampSettingsKey.set(state as ClampSettings, limit)
                    val owner = receiver as AnimationConfig
                    // The snap is launched in the owner's scope, so it is not bound to this
                    // coroutine's lifetime.
                    owner.scope.launch { IndexSnap.snap(owner, limit) }
                } else if ((state as ClampSettings).value() != current) {
                    ClampSettingsKey.set(state as ClampSettings, current)
                }
            }
            1 -> {
                val owner = receiver as AnimatableHost
                val mode = PressPriority.Cancel
                runAnimationCoroutine(owner, mode, 0f, AnimateBlock(owner, limit, state as ValueSupplier2, null))
                // The value is cleared only after runAnimationCoroutine returns normally.
                owner.value.value = null
            }
            else -> {
                val owner = scope as ActionCallback
                ScrollAnimations.animateScrollToIndex(state as ClampSpec, owner, limit)
            }
        }
    }
}
