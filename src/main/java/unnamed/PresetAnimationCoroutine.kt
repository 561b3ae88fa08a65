/*
 * Packs seven preset animations on an AnimationConfig into one suspend function object, chosen by
 * an integer variant. The two-argument invoke lets the object be started as a coroutine body with
 * a scope and a completion, and the one-argument invoke runs the chosen animateTo and suspends
 * until it returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class PresetAnimationCoroutine(
    private val variant: Int,
    private val animationConfig: AnimationConfig,
) : SuspendFunction2 {
    /** The form SimulationWorker builds: (config, completion, variant); the completion comes later, from launch. */
    constructor(animationConfig: AnimationConfig, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, variant: Int) : this(variant, animationConfig)

    /** Runs the suspend body with scope as receiver, so launch can start this as a (scope, completion) function. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The lambda gives a real coroutine body, which starts without a dispatcher and returns
        // COROUTINE_SUSPENDED or its result directly.
        val body: suspend CoroutineScope.() -> Unit = { this@PresetAnimationCoroutine.invoke(this) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Variants 0 to 5 each pick an animatable and a target, and any other number, such as 6 or
        // -1, returns the secondary scale to 1.
        when (variant) {
            0 -> animationConfig.offsetAnimatable.animateTo(0f, animationConfig.offsetSpec)
            1 -> animationConfig.alphaAnimatable.animateTo(1f, animationConfig.alphaSpec)
            2 -> animationConfig.primaryScaleAnimatable.animateTo(1.3928572f, animationConfig.primaryScaleSpec)
            3 -> animationConfig.secondaryScaleAnimatable.animateTo(1.3928572f, animationConfig.secondaryScaleSpec)
            4 -> animationConfig.alphaAnimatable.animateTo(0f, animationConfig.alphaSpec)
            5 -> animationConfig.primaryScaleAnimatable.animateTo(1f, animationConfig.primaryScaleSpec)
            else -> animationConfig.secondaryScaleAnimatable.animateTo(1f, animationConfig.secondaryScaleSpec)
        }
    }
}
