package unnamed

/**
 * Cancellation handlers by kind (a function of the cause). Kind 0 undoes what CoroutineStateMachine
 * kind 3 did when it bound [binding]: its registration stops being current, the handle it retained
 * is released, and the producer scope in [captured] is closed.
 */
class CancellationLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField
    var captured: Any? = null

    @JvmField
    var binding: LifecycleBinding? = null

    override fun invoke(cause: Any?): Any? {
        when (kind) {
            0 -> {
                val registry = binding!!.registry
                val registration = registry.current.get()
                if (registration != null && registry.current.compareAndSet(registration, null)) {
                    (registration.handle as RetainHandle).release()
                }
                (captured as ProducerScope).channel.close(cause as Throwable?)
            }
            else -> throw IllegalArgumentException("Unknown cancellation handler kind $kind")
        }
        return Unit
    }
}
