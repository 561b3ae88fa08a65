package unnamed

/**
 * The float tween helpers FloatDelayStep calls under the obfuscated build's short names: U makes a
 * tween, s animates a float along a spec.
 */
object FloatTweens {
    /** A tween of durationMillis along the standard curve, with no delay. */
    @JvmStatic
    fun U(durationMillis: Int): TimingSpec = tween(durationMillis)

    /** Animates from initial to target along spec, calling block with (value, velocity) each frame. */
    @JvmStatic
    suspend fun s(initial: Float, target: Float, spec: AnimSpec, block: FreezeCallback) {
        animateFloat(initial, target, spec, block)
    }

    /** s for a frame that passes its continuation (jy0.s): a null spec is the default spring. */
    @JvmStatic
    fun animateFrame(initial: Float, target: Float, spec: AnimSpec?, block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) {
            animateFloatDefault(initial, target, spec ?: Builders.spring(0.0f, 0.0f, null, 7), FreezeCallback { value, velocity -> block.invoke(value, velocity) }, 0)
            Unit
        }
}
