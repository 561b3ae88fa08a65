package unnamed

/**
 * A modifier node of a layout node: attached while its layout node is in a tree that has an
 * owner (the view that hosts it, see ContextHolder.requireView).
 */
open class OwnerNode {
    /** The layout node this node modifies; null until it is placed in the tree. */
    @JvmField
    var layoutNode: LayoutNode? = null

    val isAttached: Boolean
        get() = layoutNode?.owner != null
}
