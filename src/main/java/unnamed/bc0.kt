package unnamed

/**
 * One-argument lambdas by kind. Kind 17 is the frame callback of a loop that only waits for the
 * next frame: it returns the frame time it is given.
 */
class bc0(@JvmField val kind: Int) : ActionCallback {
    override fun invoke(arg: Any?): Any? = when (kind) {
        17 -> arg
        else -> throw IllegalStateException("bc0 kind $kind")
    }
}
