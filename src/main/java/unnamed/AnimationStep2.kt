package unnamed

import kotlin.coroutines.Continuation

/** A suspend step (kind 7) that runs supplier and completes with its value. */
class AnimationStep2(
    @JvmField val supplier: ValueSupplier2,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : p02(1, completion) {
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = AnimationStep2(supplier, completion, kind)

    override fun r(result: Any?): Any? {
        ResultHelper.throwIfError(result)
        return supplier.invoke()
    }
}
