package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * One showing of the floating toolbar: ActionModeStarter waits on [finished] until close is called
 * (the mode was destroyed, or DeferredTask could not start one).
 */
class ActionModeSession : ResourceHandle {
    lateinit var finished: Channel<Any?>

    /** Ends the wait: hands a waiting receiver a value, or else closes the channel. */
    override fun close() {
        if (finished.trySend(Unit).isFailure) {
            finished.close()
        }
    }
}
