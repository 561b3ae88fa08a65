package unnamed

import java.util.concurrent.CancellationException

/** The failure a waiter gets when its wait of delayMillis has elapsed. */
class DelayElapsedException(@JvmField val delayMillis: Long) :
    CancellationException("Timed out waiting for $delayMillis ms")
