package unnamed

/** The spec a scroll edge's hide value animates back to 0 with. */
object EdgeDefaults {
    /** Hide: the exit tween, 200 ms accelerating out (as the header's exit). */
    @JvmField
    val hideSpec = Specs.exitTween
}
