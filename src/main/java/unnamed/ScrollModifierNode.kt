package unnamed

/** The node of a scrollable modifier: it scrolls through its [scrollLogic]. */
class ScrollModifierNode(@JvmField val scrollLogic: ScrollController) {
    /** Same as scrollLogic. */
    val logic: ScrollController
        get() = scrollLogic

    /** Same as scrollLogic. */
    val controller: ScrollController
        get() = scrollLogic
}
