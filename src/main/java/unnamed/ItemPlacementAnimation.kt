package unnamed

/**
 * The appearance and placement animation of one item of a lazy layout: [fraction] fades the item
 * in (towards 1) or out (towards 0), [position] is the item's offset from where the layout placed
 * it (a packed x/y px pair boxed as [PackedVelocity]) and [targetPosition] the packed offset it
 * moves to. A null spec means the default spring. AnimateOffsetCoroutine runs its animations.
 */
class ItemPlacementAnimation {
    @JvmField
    val fraction = AnimatedValue(0f, Converters.floatConverter, 0.01f, 0)

    @JvmField
    var fractionSpec: AnimSpec? = null

    @JvmField
    val position = AnimatedValue(PackedVelocity.fromPacked(0L), offsetConverter, null, 0)

    @JvmField
    var positionSpec: AnimSpec? = null

    @JvmField
    var targetPosition: Long = 0L

    private companion object {
        /** A boxed packed offset as the two-component vector (x, y), and back. */
        val offsetConverter: ActionPair = Converters.pair(
            { value ->
                val packed = (value as PackedVelocity).packed
                AnimationVector2D(PackedVelocity.getX(packed), PackedVelocity.getY(packed))
            },
            { vector ->
                val v = vector as VectorValue
                PackedVelocity.fromPacked(PackedVelocity.combine(v.get(0), v.get(1), 0, 0L))
            },
        )
    }
}
