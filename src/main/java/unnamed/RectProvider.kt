package unnamed

/**
 * The rectangle of a child to bring into view, in the content coordinates of the requester's
 * container: the child's own rectangle (fallback's result, else the child's whole size) moved by
 * the child's position. compute returns null once the child is no longer in a tree with an owner.
 */
class RectProvider(
    @JvmField val requester: ViewRequester,
    @JvmField val target: LayoutTarget,
    @JvmField val fallback: RectSource,
) {
    fun compute(): Any? {
        if (target.layoutNode.owner == null) {
            return null
        }
        val own = fallback.invoke() as Bounds?
            ?: Bounds(0f, 0f, target.width.toFloat(), target.height.toFloat())
        return Bounds(own.left + target.x, own.top + target.y, own.right + target.x, own.bottom + target.y)
    }
}
