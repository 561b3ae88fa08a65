package unnamed

import java.util.concurrent.CancellationException

/** Thrown by a collector to stop its upstream flow once it has what it needs; owner is that collector. */
class AbortFlowException(message: String) : CancellationException(message) {
    @JvmField var owner: Any? = null
}
