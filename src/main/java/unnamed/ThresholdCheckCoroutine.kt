/*
 * Runs a three-argument suspend lambda for a press gesture: it receives the PressScope and the
 * press offset, and launches a StateChange for stateFlag at that offset in coroutineScope. It then
 * waits for the release and launches a ThresholdResult carrying the Boolean that awaitRelease
 * produced. Both launched coroutines run in coroutineScope, apart from this one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ThresholdCheckCoroutine(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val stateFlag: MutableValue,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(
    3,
    continuation
),
    SuspendFunction3 {

    @JvmField
    var label: Int = 0

    /**
     * Set by invoke on the new instance before invokeSuspend runs; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var source: PressScope

    @JvmField
    var offset: Long = 0L

    override fun invoke(
        source: Any?,
        offset: Any?,
        continuation: Any?
    ): Any? {

        val wi = source as PressScope
        // The offset arrives as a FloatVector and is stored unboxed as its packed Long.
        val a = (offset as FloatVector).packed
        val completion = continuation as Continuation<Any?>?
        val v = ThresholdCheckCoroutine(coroutineScope, stateFlag, completion)
        v.source = wi
        v.offset = a

        return v.invokeSuspend(Unit)
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        val suspended =
            COROUTINE_SUSPENDED

        // Starts as the resume value, so after a suspension the release result passed to resume is
        // the one used below.
        var outcome = result

        when (label) {

            0 -> {

                throwIfError(result)

                val pressScope = source
                val position = offset

                // Launched before waiting, so the state change runs while the press is still held.
                CoroutineBuilders.launch(coroutineScope, null, StateChange(stateFlag, position, null), 3)

                label = 1

                outcome = pressScope.awaitRelease(this)

                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {

                throwIfError(result)

            }

            else -> {

                ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        }

        // Holds the Boolean from awaitRelease, whether it returned directly or came back through
        // resume.
        val booleanValue = outcome as Boolean

        CoroutineBuilders.launch(coroutineScope, null, ThresholdResult(stateFlag, booleanValue, null, 3), 3)

        return Unit
    }
}
