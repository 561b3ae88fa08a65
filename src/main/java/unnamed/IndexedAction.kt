package unnamed

/**
 * One-argument lambdas by kind. Kind 8 is the frame callback an animation gets when its caller
 * passes none: it ignores the frame.
 */
class IndexedAction(@JvmField val kind: Int) : ActionCallback {
    override fun invoke(arg: Any?): Any? = when (kind) {
        8 -> Unit
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    }
}
