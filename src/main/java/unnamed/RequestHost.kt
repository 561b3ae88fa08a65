package unnamed

/** Publishes the request being served: [currentRequest] holds it while its completion is awaited, else null. */
class RequestHost : ModeOwner {
    @JvmField
    val currentRequest: MutableState<Any?> = MutableState(null)
}
