package unnamed

import kotlinx.coroutines.CoroutineScope

/** Float values that follow a target through an animation (animateFloatAsState). */
object FloatAnimations {
    /**
     * The current value of a float that animates to target whenever target changes, with spec (a
     * spring when null). The first composition starts on target. Reading the value ties the
     * caller's restart scope to it, so the caller recomposes on each animation frame. label names
     * the animation for tools; changed and defaults are the caller's flags.
     */
    @JvmStatic
    fun animateValue(target: Float, spec: AnimSpec?, label: String?, composer: ComposerState, changed: Int, defaults: Int): Float {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerMarkers.EMPTY) {
            remembered = AnimatedValue(target, Converters.floatConverter, 0.01f, 0)
            composer.updateRememberedValue(remembered)
        }
        val animatable = remembered as AnimatedValue
        val block: suspend CoroutineScope.() -> Unit = { animatable.animateTo(target, spec) }
        Effects.launchedEffect(block, composer, target)
        return (animatable.value as Number).toFloat()
    }
}
