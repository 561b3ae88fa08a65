package unnamed

import kotlin.coroutines.Continuation

/**
 * The frame of AbstractRunner.runSuspending: [label] is its resume point (the sign bit is set
 * while it resumes) and [result] what it was resumed with.
 */
class RunContinuation(@JvmField val runner: AbstractRunner, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    /** Resumes runSuspending with this frame (the block is only read on a fresh start). */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return runner.runSuspending(runner.handler, this)
    }
}
