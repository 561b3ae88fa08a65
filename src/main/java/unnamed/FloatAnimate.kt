package unnamed

/**
 * Animates a float from initialValue to targetValue along animationSpec (the default spring when
 * none is given), calling block with (value, velocity) on every frame.
 */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimSpec = AnimationFactory.spring(0.0f, 0.0f, null, 7),
    block: (Float, Float) -> Unit
) {
    animateFloat(initialValue, targetValue, animationSpec, object : FreezeCallback {
        override fun apply(first: Any?, second: Any?): Any? {
            block((first as Number).toFloat(), (second as Number).toFloat())
            return Unit
        }
    })
}
