/*
 * Runs one of six fixed actions on the owner's animated values as a two-argument suspend lambda,
 * chosen by caseIndex: animate fraction to 1, snap position to targetPosition, animate fraction to
 * 0, or animate position to targetPosition. Cases 2 and 4 do the same thing, as do case 3 and the
 * fallback case. invoke builds a fresh instance through create and runs invokeSuspend on it. The
 * label field is the resume point: 0 starts the chosen action and 1 finishes after it suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetCoroutine(
    @JvmField val owner: ItemPlacementAnimation,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambdaBase(
    2,
    continuation
),
    SuspendFunction2 {

    /**
     * Resume point of the state machine: 0 before the first run, 1 once the action has been
     * started; any other value reaches the illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(
        scope: Any?,
        continuation: Any?
    ): Any? {

        // invoke never runs this instance itself; it builds a copy through create and starts that
        // copy with Unit, so each call begins at label 0 on its own object.
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<Any?>?

        return (
                create(
                    completion,
                    coroutineScope
                ) as AnimateOffsetCoroutine
                ).invokeSuspend(
                Unit
            )
    }

    override fun create(
        continuation: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {

        // The case index is carried over to the copy; any value outside 0..4, negative ones
        // included, becomes 5 and takes the fallback branch.
        return when (caseIndex) {
            0 -> AnimateOffsetCoroutine(owner, continuation, 0)
            1 -> AnimateOffsetCoroutine(owner, continuation, 1)
            2 -> AnimateOffsetCoroutine(owner, continuation, 2)
            3 -> AnimateOffsetCoroutine(owner, continuation, 3)
            4 -> AnimateOffsetCoroutine(owner, continuation, 4)
            else -> AnimateOffsetCoroutine(owner, continuation, 5)
        }
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        val suspended =
            COROUTINE_SUSPENDED

        return when (label) {

            0 -> {

                throwIfError(
                    result
                )

                // Set before the call so that a suspension resumes into branch 1 rather than
                // starting the action again.
                label = 1

                // Each case animates or snaps one of the owner's values.
                val outcome = when (caseIndex) {
                    0 -> AnimatedValue.animateTo(
                        owner.fraction,
                        1.0f,
                        owner.fractionSpec,
                        null,
                        this,
                        12
                    )

                    1 -> owner.position.snapTo(
                        this,
                        FloatVector.from(owner.targetPosition)
                    )

                    2 -> AnimatedValue.animateTo(
                        owner.fraction,
                        0.0f,
                        owner.fractionSpec,
                        null,
                        this,
                        12
                    )

                    3 -> AnimatedValue.animateTo(
                        owner.position,
                        FloatVector.from(owner.targetPosition),
                        owner.positionSpec,
                        null,
                        this,
                        12
                    )

                    4 -> AnimatedValue.animateTo(
                        owner.fraction,
                        0.0f,
                        owner.fractionSpec,
                        null,
                        this,
                        12
                    )

                    else -> AnimatedValue.animateTo(
                        owner.position,
                        FloatVector.from(owner.targetPosition),
                        owner.positionSpec,
                        null,
                        this,
                        12
                    )
                }

                // A non-suspending call finishes here with Unit; otherwise COROUTINE_SUSPENDED
                // tells the caller to wait, and the later resume enters branch 1.
                if (outcome === suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            1 -> {

                // On resume, throwIfError rethrows a failure the action completed with before the
                // lambda reports Unit.
                throwIfError(
                    result
                )

                Unit
            }

            else -> {

                // Reached only when label is neither 0 nor 1.
                ContinuationErrors.illegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )

                null
            }
        }
    }
}
