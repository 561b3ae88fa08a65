package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The scope a state producer runs in (FlowCollectLambda): the state it fills and the coroutine
 * context of the caller, so the producer can launch into it.
 */
class Owner(
    @JvmField val state: MutableValue,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
