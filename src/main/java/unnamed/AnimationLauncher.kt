/*
 * Animates an Animatable to a target value chosen by index, and each index has its own target and
 * animation spec. The two-argument invoke lets an instance serve as a coroutine launch block: it
 * casts its arguments to a continuation and a CoroutineScope, then runs the suspend invoke. That
 * invoke's when-branch issues one or two animateTo calls.
 */
package unnamed

import unnamed.Animatable
import unnamed.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Maps animation indices to their Compose animation specs and launches them.
 */
class AnimationLauncher(val animatable: Animatable, val index: Int) : Function2<Any?, Any?, Any?> {

    /** The launch form: (animatable, completion, index); the completion is not kept. */
    constructor(animatable: Animatable, continuation: kotlin.coroutines.Continuation<*>?, index: Int) : this(animatable, index)

    /** As a suspend block of a launch: (scope, continuation) runs invoke(scope). */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as kotlin.coroutines.Continuation<*>) { invoke(scope as CoroutineScope); Unit }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only index chooses the branch, so any index outside 0 to 17, including a negative one,
        // takes the else branch.
        when (index) {
            0 -> animatable.animateTo(1.15f, tween(100))
            1 -> animatable.animateTo(55.0f, tween(100))
            2 -> animatable.animateTo(1.0f, tween(150))
            3 -> animatable.animateTo(45.0f, tween(150))
            4 -> animatable.animateTo(1.0f, tween(300, easing = PresetEasing(1)))
            5 -> animatable.animateTo(0.0f, tween(250, easing = PresetEasing(1)))
            // Indices 6 and 7 have the same target and spec, so both give the same motion.
            6 -> animatable.animateTo(0.0f, AnimationSpec3(1.0f, 300.0f, 0.5f))
            7 -> animatable.animateTo(0.0f, AnimationSpec3(1.0f, 300.0f, 0.5f))
            8 -> animatable.animateTo(1.0f, Specs.springSpec)
            9 -> animatable.animateTo(1.0f, Specs.enterTween)
            10 -> animatable.animateTo(1.0f, Specs.secondaryEnterTween)
            11 -> animatable.animateTo(0.0f, Specs.springSpec)
            12 -> animatable.animateTo(0.0f, Specs.exitTween)
            13 -> animatable.animateTo(0.0f, Specs.exitSpringSpec)
            // Index 14 settles in two steps: it moves to 0.95 over 440 ms, then, after that call
            // returns, to 1.0 over 700 ms, so a full run takes about 1140 ms.
            14 -> {
                animatable.animateTo(0.95f, tween(440, easing = CubicBezier(0.39f, 0.575f, 0.565f, 1.0f)))
                animatable.animateTo(1.0f, tween(700, easing = CubicBezier(0.33f, 1.0f, 0.68f, 1.0f)))
            }
            15 -> {
                // The 60 ms pause comes before the 400 ms tween, so the value starts moving only
                // after the delay.
                Delays.delay(60L)
                animatable.animateTo(1.0f, tween(400, easing = CubicBezier(0.33f, 1.0f, 0.68f, 1.0f)))
            }
            16 -> animatable.animateTo(1.0f, tween(450, easing = CubicBezier(0.33f, 1.0f, 0.68f, 1.0f)))
            17 -> animatable.animateTo(1.0f, tween(550))
            else -> {
                // Default case (includes index 18 and any others)
                animatable.animateTo(1.0f, tween(650))
            }
        }
    }
}
