package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a global snapshot apply signal is already scheduled (set when scheduled, cleared when it runs). */
object ApplyScheduler {
    @JvmField val scheduled = AtomicBoolean(false)
}
