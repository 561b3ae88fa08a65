package unnamed

/**
 * What the block of an animation run is called with (kind 1, ComposeHelpersKt.runAnimationCoroutine):
 * the run's payload holder and the time (System.nanoTime) the run started at.
 */
class FrameTask(@JvmField val kind: Int) {
    @JvmField var holder: PayloadHolder? = null
    @JvmField var startTime: Long = 0L
}
