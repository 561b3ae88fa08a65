package unnamed

import kotlinx.coroutines.channels.Channel

/** A request published on a RequestHost until something sends to (or closes) its [completion]. */
class PendingRequest {
    @JvmField
    val completion: Channel<Any?> = Channel(Channel.RENDEZVOUS)
}
