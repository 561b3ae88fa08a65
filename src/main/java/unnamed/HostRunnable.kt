package unnamed

/** Work posted to the view of an action-mode host, by kind: 4 finishes the host's action mode. */
class HostRunnable(@JvmField val kind: Int) : Runnable {
    @JvmField
    var host: ActionModeWrapper? = null

    override fun run() {
        when (kind) {
            4 -> host?.actionMode?.finish()
            else -> throw IllegalArgumentException("Unknown host runnable kind $kind")
        }
    }
}
