package unnamed

/**
 * A per-frame block bound to an element's animations ([target], an AnimationConfig): [kind] 2
 * (ValueAnimationCoroutine variant 1) keeps the offset animation on the main value, so after
 * each frame of the main animation the offset animatable holds the same value.
 */
class ScopeHolder(@JvmField val kind: Int) : ActionCallback {
    @JvmField
    var target: AnimationConfig? = null

    override fun invoke(arg: Any?): Any? {
        val config = target!!
        val value = (arg as AnimatedValue).value
        config.offsetAnimatable.state.valueState.value = value
        config.offsetAnimatable.targetState.value = value
        return Unit
    }
}
