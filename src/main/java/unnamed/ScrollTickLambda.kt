/*
 * Suspend lambda with two behaviours chosen by `kind`. Kind 0 calls `owner.snapToItem(label,
 * count)` at once and never suspends. Kind 1 awaits `owner.scrollToItem(count, 0)` through a
 * two-state `label` machine. `create` builds a fresh copy of the same kind, and `invoke` runs it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScrollTickLambda private constructor(
    val kind: Int,
    val owner: MutexHolder,
    var label: Int,
    val count: Int,
    completion: Continuation<Unit>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 keeps the item index in `label`, so for this kind `label` is never a resume state.
     */
    constructor(owner: MutexHolder, index: Int, count: Int, completion: Continuation<Unit>?) :
        this(0, owner, index, count, completion)

    /**
     * Kind 1 starts at state 0 and uses `count` as the target item.
     */
    constructor(owner: MutexHolder, count: Int, completion: Continuation<Unit>?) :
        this(1, owner, 0, count, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 always yields Unit. Kind 1 returns `invokeSuspend`'s result, so
            // `COROUTINE_SUSPENDED` reaches the caller.
            0 -> {
                val receiver = p1 as CoroutineReceiver?
                val lambda = create(p2 as Continuation<*>?, receiver) as ScrollTickLambda
                lambda.invokeSuspend(Unit)
                Unit
            }
            else -> {
                val scope = p1 as CoroutineScope?
                val lambda = create(p2 as Continuation<*>?, scope) as ScrollTickLambda
                lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun create(p0: Continuation<*>?, p1: Any?): Continuation<*> = when (kind) {
        // Only index and count are copied; the receiver or scope argument is not stored.
        0 -> ScrollTickLambda(owner, label, count, p0 as Continuation<Unit>?)
        else -> ScrollTickLambda(owner, count, p0 as Continuation<Unit>?)
    }

    override fun invokeSuspend(output0: Any?): Any? {
        when (kind) {
            0 -> {
                ResultHelper.throwIfError(output0)
                owner.snapToItem(label, count)
            }
            else -> {
                when {
                    label == 0 -> {
                        ResultHelper.throwIfError(output0)
                        // `label` is advanced before the call, so a resume after suspension takes
                        // the `label == 1` branch.
                        label = 1
                        if (owner.scrollToItem(count, 0, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    label == 1 -> ResultHelper.throwIfError(output0)
                    else -> {
                        // Any other `label` means the lambda was resumed without ever being
                        // invoked.
                        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
        return Unit
    }
}
