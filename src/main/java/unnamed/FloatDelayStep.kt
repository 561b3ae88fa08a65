/*
 * Runs two steps in order: source.c with 0f, then FloatTweens.s from action.g() to 1f, each with a
 * fresh FloatTweens.U(150) spec.
 */
package unnamed

class FloatDelayStep(
    val source: AnimatedValue,
    val action: ActionRef,
    val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val spec = FloatTweens.U(150)
        source.c(0f, spec)
        val g = action.g()
        val a = FloatTweens.U(150)
        val b = FloatFrameWriter(if (kind == 0) 0 else 1)
        b.e = action
        FloatTweens.s(g, 1f, a, b)
    }
}
