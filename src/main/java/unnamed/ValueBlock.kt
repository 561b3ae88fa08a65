package unnamed

import kotlin.coroutines.Continuation

/**
 * A launched block of CoroutineLambda, chosen by [kind]; kind 16 (case 14, the only one) animates
 * [value] (an Animatable) to 1 with the default spring, as the block launched beside it does with
 * its own animatable.
 */
class ValueBlock(@JvmField val value: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendFunction2 {
    /** Runs the block with the caller's completion (the one given at construction is not kept). */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<*>) { run(scope) }

    private suspend fun run(scope: Any?): Any? = (value as AnimatedValue).animateTo(1.0f)
}
