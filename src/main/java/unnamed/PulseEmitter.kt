/*
 * Runs a one-shot animation of an AnimatedValue toward a fixed target chosen by caseId, with
 * target as the motion spec: 1.0 for case 0, 0.0 for cases 1 and 2, and 20.0 for case 3. invoke
 * makes a fresh copy through create and starts it. The copy calls AnimatedValue.animateTo once,
 * setting label to 1 first so that a resume only finishes the run. The lambda ends with Unit when
 * the animation completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Keeps no per-run state except label; every copy that create makes shares pulser and target.
 */
class PulseEmitter(
    @JvmField val pulser: AnimatedValue,
    @JvmField val target: MotionSpec,
    completion: AnyContinuation,
    @JvmField val caseId: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {

    /**
     * 0 before animateTo is called and 1 once it has been; any other value makes invokeSuspend
     * report an illegal state and return null.
     */
    @JvmField var label: Int = 0

    /**
     * The scope argument is only checked to be a TaskScope, and create ignores it, so each case
     * starts a fresh copy the same way.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as TaskScope
        val completion = o1 as AnyContinuation
        return when (caseId) {
            0 -> (create(completion, scope) as PulseEmitter).invokeSuspend(unit)
            1 -> (create(completion, scope) as PulseEmitter).invokeSuspend(unit)
            2 -> (create(completion, scope) as PulseEmitter).invokeSuspend(unit)
            else -> (create(completion, scope) as PulseEmitter).invokeSuspend(unit)
        }
    }

    /**
     * Copies keep caseId, so a copy animates to the same target as this instance.
     */
    override fun create(completion: AnyContinuation, value: Any?): AnyContinuation {
        val target = this.target
        val pulser = this.pulser
        return when (caseId) {
            0 -> PulseEmitter(pulser, target, completion, 0)
            1 -> PulseEmitter(pulser, target, completion, 1)
            2 -> PulseEmitter(pulser, target, completion, 2)
            else -> PulseEmitter(pulser, target, completion, 3)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED if animateTo suspends and Unit otherwise; when resumed with
     * label 1 it returns Unit once the result has been checked.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = Unit
        when (caseId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwIfError(o)
                    } else {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    val targetValue: Float = 1.0f
                    // Set before the call so that if animateTo suspends, the later resume takes
                    // the label-1 path and does not start the animation again.
                    this.label = 1
                    if (AnimatedValue.animateTo(pulser, targetValue, target, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwIfError(o)
                    } else {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    // Cases 1 and 2 both animate to 0.0 and run the same steps.
                    val targetValue: Float = 0.0f
                    this.label = 1
                    if (AnimatedValue.animateTo(pulser, targetValue, target, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwIfError(o)
                    } else {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    val targetValue: Float = 0.0f
                    this.label = 1
                    if (AnimatedValue.animateTo(pulser, targetValue, target, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwIfError(o)
                    } else {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultHelper.throwIfError(o)
                    // Case 3 is the only one whose target is above 1.0.
                    val targetValue: Float = 20.0f
                    this.label = 1
                    if (AnimatedValue.animateTo(pulser, targetValue, target, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
