package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingStarted

/**
 * What turns a shared flow's subscriber count into start and stop commands: the start policy
 * [policy] (kotlinx's SharingStarted), whose own command flow ChannelFlowBridge runs.
 */
class CommandProducer(
    @JvmField val policy: SharingStarted?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
)
