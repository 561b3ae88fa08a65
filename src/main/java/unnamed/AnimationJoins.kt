package unnamed

/*
 * The names some Kotlin files use for the animation core's classes, and the spec and easing
 * builders they call.
 */

/** The float animatable is the core's animatable with the float converter. */
typealias AnimatedFloat = AnimatedValue

/** Any animation spec. */
typealias MotionSpec = AnimSpec

/** Tween specs. */
typealias TweenSpec = TimingSpec
typealias TweenAnimation = TimingSpec

/** Spring specs. */
typealias SpringAnimation = AnimationSpec3

/** Easings: the linear curve (built with its lambda index) and the cubic Bézier curve. */
typealias EasingCurve = LinearEasing
typealias PresetEasing = LinearEasing
typealias CubicEasing = CubicBezier
typealias EasingCurves = Easings

/** The spec builders of the screens (spring, tween, repeatable, animated visibility). */
typealias Builders = AnimationFactory
typealias TweenSpecs = AnimationSpecs

/** The animation vector type of the animate-to runner. */
typealias AnimationVector = VectorValue

/** Converter vocabulary of the frame loop: forward turns a value into a vector, backward back. */
val ActionPair.forward: ActionCallback
    get() = first

val ActionPair.backward: ActionCallback
    get() = second

fun ActionCallback.call(arg: Any?): Any? = invoke(arg)

fun ActionPair.toVector(value: Any?): Any? = first.invoke(value)

/** A new vector holding the same components. */
fun copyVector(vector: VectorValue): VectorValue = VectorSupport.copy(vector)

/** Field names of the animate-to runner on the core's animation state. */
var AnimationStateData.velocity: VectorValue
    get() = velocityVector
    set(value) {
        velocityVector = value
    }

val AnimationStateData.frameTime: Long
    get() = lastFrameTime

val AnimationStateData.running: Boolean
    get() = isRunning

/** Runs animation from this state on the frame clock (see runAnimation). */
suspend fun AnimationStateData.animate(animation: TimedSource, startTime: Long, onFrame: ActionCallback) {
    runAnimation(this, animation, startTime, onFrame)
}

/** Standard easing curves. */
object Easings {
    /** The fraction travelled equals the fraction of time elapsed. */
    @JvmField
    val linear: AnimSpec.Easing = LinearEasing(1)

    /** Fast out, slow in: the curve a tween uses when it is given none. */
    @JvmField
    val defaultEasing: AnimSpec.Easing = CubicBezier(0.4f, 0.0f, 0.2f, 1.0f)

    @JvmField
    val defaultCurve: AnimSpec.Easing = defaultEasing

    /** linear under the obfuscated build's letter */
    @JvmField
    val b: AnimSpec.Easing = linear
}

/**
 * Spec builders with the caller's mask of defaulted arguments last (a defaulted easing is passed
 * as null and means the standard curve).
 */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, easing: AnimSpec.Easing?, defaults: Int): TimingSpec {
        val spec = TimingSpec()
        spec.durationMillis = durationMillis
        spec.easing = easing
        return spec
    }

    /**
     * A spring given by its damping ratio and its response: the period in seconds of the
     * undamped oscillation, so stiffness = (2π / response)².
     */
    @JvmStatic
    fun spring(dampingRatio: Float, response: Float): AnimationSpec3 {
        val omega = 2.0 * Math.PI / response
        return AnimationSpec3(dampingRatio, (omega * omega).toFloat(), 0.01f)
    }

    /** Repeats animation forever from the start, offset by startOffset milliseconds. */
    @JvmStatic
    fun infiniteRepeatableDefault(animation: AnimSpec, startOffset: Long, defaults: Int): RepeatableAnimation {
        val spec = RepeatableAnimation()
        spec.animation = animation
        spec.iterations = Int.MAX_VALUE
        spec.repeatMode = RepeatBehavior.Restart
        spec.startOffset = startOffset
        return spec
    }
}

/** The fixed specs of the animation launcher's enter and exit steps. */
object Specs {
    /** A slightly bouncy spring of medium-low stiffness. */
    @JvmField
    val springSpec = AnimationSpec3(0.75f, 400.0f, 0.01f)

    /** Enter: 300 ms along the standard curve. */
    @JvmField
    val enterTween = AnimationSpecs.tween(300, Easings.defaultEasing, 0)

    /** Enter of the second element: the same tween, 100 ms later. */
    @JvmField
    val secondaryEnterTween = TimingSpec().apply {
        durationMillis = 300
        delayMillis = 100
        easing = Easings.defaultEasing
    }

    /** Exit: 200 ms, accelerating out. */
    @JvmField
    val exitTween = AnimationSpecs.tween(200, CubicBezier(0.4f, 0.0f, 1.0f, 1.0f), 0)

    /** Exit spring: no bounce, high stiffness. */
    @JvmField
    val exitSpringSpec = AnimationSpec3(1.0f, 1500.0f, 0.01f)
}
