package unnamed

/** Called once an emit has completed. */
fun interface CompletionCallback {
    fun onComplete()
}
