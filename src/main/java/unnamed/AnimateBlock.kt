package unnamed

import kotlin.coroutines.Continuation

/**
 * The block of a mutate-animate run on an [AnimatableHost] (SnapCoroutine variant 1): it records
 * target as the host's snap result and animates the host's value to it with the spec the supplier
 * gives (an [AnimSpec], or null for the default spring). Called as (frame task, continuation).
 */
class AnimateBlock(
    @JvmField val host: AnimatableHost,
    @JvmField val target: Int,
    @JvmField val spec: ValueSupplier2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : FreezeCallback {
    override fun apply(first: Any?, second: Any?): Any? =
        callSuspending(second as kotlin.coroutines.Continuation<*>) {
            host.value.value = target
            host.animatable.animateTo(target.toFloat(), spec.invoke() as AnimSpec?)
            Unit
        }
}
