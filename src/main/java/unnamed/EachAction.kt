package unnamed

/** The action an onEach operator runs on every value before passing it downstream. */
fun interface EachAction {
    suspend operator fun invoke(value: Any?)
}
