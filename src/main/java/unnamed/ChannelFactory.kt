package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Something that produces its values into a channel in a scope. */
fun interface ChannelFactory {
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}
