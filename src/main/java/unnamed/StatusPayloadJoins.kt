package unnamed

/*
 * Field names some Kotlin files use on classes the tree holds under other vocabularies.
 */

/**
 * The part of the service status that arrives last: PowerKeeper's cloud lists (null until
 * PowerKeeper reported them). The reload effect waits for it.
 */
val RuntimeStatus.payload: CloudSets?
    get() = cloud

/** The service status, as the reload effect and its wait name it (LoadResult). */
typealias LoadResult = RuntimeStatus

/** A channel read by the flow bodies (kotlinx's ReceiveChannel, elements untyped). */
typealias ReceivingChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>

/** The context that means "no context of its own": flowOn with it collects in place. */
object NoContext {
    @JvmField
    val instance: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
