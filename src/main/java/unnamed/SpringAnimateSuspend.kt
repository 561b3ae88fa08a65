/*
 * Animates to targetValue with a fixed spring, passing currentValue to animateTo and carrying
 * action and bounds in the options.
 */
package unnamed

suspend fun springAnimateSuspend(
    animatable: AnimatedFloat,
    targetValue: Float,
    currentValue: Float,
    action: ActionRef,
    bounds: Float
) {
    val spec = SpringDefaults.spring(0.85f, 0.4f)
    val options = AnimationOptions(0).apply {
        this.actionRef = action
        this.velocity = bounds
    }
    animatable.animateTo(targetValue, spec, currentValue, options)
}
