package unnamed

/** What a RequestProcessor hands its requests to, one at a time. */
interface ProcessTarget {
    suspend fun process(request: Any?)
}
