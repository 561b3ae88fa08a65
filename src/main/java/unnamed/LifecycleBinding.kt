package unnamed

/**
 * A binding held for as long as a producer coroutine runs (CoroutineStateMachine kind 3): while it
 * runs the binding's registration is current in [registry], and its cancellation undoes that.
 */
class LifecycleBinding(@JvmField val registry: BindingRegistry = BindingRegistry())
