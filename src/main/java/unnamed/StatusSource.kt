package unnamed

/** Where a status refresh gets the service status from (normally the system binder's query). */
fun interface StatusSource {
    fun query(): RuntimeStatus
}
