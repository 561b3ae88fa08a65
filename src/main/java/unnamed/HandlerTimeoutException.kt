package unnamed

import java.util.concurrent.CancellationException

/** A pointer handler's wait timed out after [time] milliseconds (withTimeout of a handler). */
class HandlerTimeoutException(@JvmField val time: Long) :
    CancellationException("Timed out waiting for $time ms")
