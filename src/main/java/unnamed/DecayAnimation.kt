package unnamed

/**
 * A decay animation (see ComposeHelpersKt.animateDecay): from initialValue with
 * initialVelocityVector it follows vectorizer's decay until durationNanos, then rests on
 * targetValue with endVelocity. Values pass through converter (first: value to vector,
 * second: vector to value).
 */
class DecayAnimation : TimedSource {
    lateinit var vectorizer: DecayVectorizer
    lateinit var converter: ActionPair
    var initialValue: Any? = null
    lateinit var initialValueVector: VectorValue
    lateinit var initialVelocityVector: VectorValue
    var targetValue: Any? = null
    var durationNanos: Long = 0L
    lateinit var endVelocity: VectorValue

    override fun getState(): ActionPair = converter

    /** The velocity vector at the play time. */
    override fun lookup(i: Long): VectorValue =
        if (i < durationNanos) vectorizer.velocityAt(i, initialValueVector, initialVelocityVector) else endVelocity

    override fun getValue(): Any? = targetValue

    override fun deadlineMillis(): Long = durationNanos

    override fun isActive(): Boolean = false

    /** The value at the play time. */
    override fun fetch(i: Long): Any? =
        if (i < durationNanos) converter.backward.call(vectorizer.valueAt(i, initialValueVector, initialVelocityVector))
        else targetValue
}
