package unnamed

/**
 * Handles the deltas of a drag, by kind. Kind 15: each delta (a packed x/y offset, or a
 * PackedVelocity) is scrolled as user input through [captured1], the nested scrolling scope of
 * the scroll logic [captured2]; the result is the consumed offset.
 */
class DeltaHandler(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null

    override fun invoke(delta: Any?): Any? {
        when (kind) {
            15 -> {
                val packed = if (delta is PackedVelocity) delta.packed else delta as Long
                return (captured1 as NestedScrollingScope).scrollBy(packed, NestedScrollingScope.USER_INPUT)
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
