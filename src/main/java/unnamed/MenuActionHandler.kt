package unnamed

/**
 * A click on an item of the floating toolbar, by kind: 0 runs the target's primary action, 1 its
 * secondary action; either then finishes the host's action mode.
 */
class MenuActionHandler(@JvmField val kind: Int) : Runnable {
    @JvmField
    var host: ActionModeWrapper? = null

    @JvmField
    var target: ActionTarget? = null

    /** The item's title, or null when the target offers no such action. */
    val title: CharSequence?
        get() = if (kind == 0) target?.primaryTitle else target?.secondary?.let { target?.secondaryTitle }

    override fun run() {
        val target = target ?: return
        if (kind == 0) target.primary() else target.secondary?.invoke()
        host?.actionMode?.finish()
    }
}
