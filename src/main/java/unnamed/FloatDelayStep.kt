package unnamed
import unnamed.AnimatedValue as p9
import unnamed.FloatTweens as wg2
import unnamed.FloatTweens as jy0
import unnamed.FloatFrameWriter as FreezeCallback

class FloatDelayStep(
    val source: p9,
    val action: ActionRef,
    val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val spec = wg2.U(150)
        source.c(0f, spec)
        val g = action.g()
        val a = wg2.U(150)
        // Kind 0 selects callback mode 0; every other kind selects mode 1.
        val b = FreezeCallback(if (kind == 0) 0 else 1)
        b.e = action
        jy0.s(g, 1f, a, b)
    }
}
