/*
 * A suspend lambda that runs `HookInstaller.animateSpring` on `state.animatable` toward `distance`
 * with `spec`, passing the receiver captured by `create`. As a state machine, label 0 starts the
 * animation and may suspend. Label 1 resumes once it has finished and only rethrows a failed
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollAnimationLambda(
    val state: AnimatableHost,
    val distance: Float,
    val spec: AnimSpec,
    completion: Continuation<Unit>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scope: Any? = null

    /**
     * Each invocation gets a fresh instance, so `label` and `scope` are never shared between
     * calls.
     */
    override fun create(p0: Continuation<*>?, p1: Any?): Continuation<*> =
        ScrollAnimationLambda(state, distance, spec, p0 as Continuation<Unit>?).apply {
            scope = p1
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<*>?, p1 as ValueSupplier2?) as ScrollAnimationLambda).invokeSuspend(Unit)

    override fun invokeSuspend(output0: Any?): Any? {
        val rangedA = scope as ValueSupplier2?
        when {
            label == 0 -> {
                ResultHelper.throwIfError(output0)
                val animatableHost = state.animatable
                val clampFraction = distance
                val scrollAnimation = spec
                // The receiver stays in a local, and the field is cleared before a possible
                // suspension.
                scope = null
                label = 1
                if (HookInstaller.animateSpring(animatableHost, clampFraction, scrollAnimation, rangedA, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            label == 1 -> ResultHelper.throwIfError(output0)
            else -> {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
