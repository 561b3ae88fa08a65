package unnamed

/**
 * A window inset on one side (the keyboard's, at the bottom): its size in px for a density, 0
 * while the inset is absent.
 */
fun interface InsetsProvider {
    fun sizeFor(density: ScreenDensity): Int
}
