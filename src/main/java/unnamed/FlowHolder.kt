package unnamed

/**
 * Holds a suspend handler of (scope, timestamp) with its completion: LongEmitCoroutine mode 0
 * hands the timestamp to it.
 */
class FlowHolder(@JvmField val handler: SuspendFunction3)
