package unnamed

/**
 * A hand-written continuation frame under the obfuscated build's names: r runs the body again
 * from its label (invokeSuspend). See [ContinuationBase].
 */
abstract class xt(completion: kotlin.coroutines.Continuation<*>?) : ContinuationBase(completion) {
    abstract fun r(result: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = r(result)
}
