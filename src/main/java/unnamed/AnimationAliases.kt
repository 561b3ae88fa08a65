package unnamed

/** The animatable value under the name some Kotlin files use. */
typealias Animatable = AnimatedValue

/** A tween spec: durationMillis after delayMillis, along easing (ease-in-out when null). */
fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: AnimSpec.Easing? = null): TimingSpec {
    val spec = TimingSpec()
    spec.durationMillis = durationMillis
    spec.delayMillis = delayMillis
    spec.easing = easing
    return spec
}

/** The animation vector under the name the frame loop uses. */
typealias VectorValues = VectorValue
