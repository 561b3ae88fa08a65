package unnamed

/**
 * The decay of a vector (kind 0): rule (a DecayRule) applied to each component on its own.
 * velocityVector is the vector velocityAt fills in; it is made on first use in the shape of the
 * initial value.
 */
class DecayVectorizer(@JvmField val kind: Int) {
    @JvmField var rule: Any? = null
    @JvmField var velocityVector: VectorValue? = null
    private var valueVector: VectorValue? = null
    private var targetVector: VectorValue? = null

    private fun decay(): DecayRule = rule as DecayRule

    fun valueAt(playTimeNanos: Long, initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val result = valueVector ?: initialValue.newVector().also { valueVector = it }
        for (index in 0 until result.size()) {
            result.store(decay().valueAt(playTimeNanos, initialValue.valueAt(index), initialVelocity.valueAt(index)), index)
        }
        return result
    }

    fun velocityAt(playTimeNanos: Long, initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val result = velocityVector ?: initialValue.newVector().also { velocityVector = it }
        for (index in 0 until result.size()) {
            result.store(decay().velocityAt(playTimeNanos, initialValue.valueAt(index), initialVelocity.valueAt(index)), index)
        }
        return result
    }

    fun targetValue(initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val result = targetVector ?: initialValue.newVector().also { targetVector = it }
        for (index in 0 until result.size()) {
            result.store(decay().targetValue(initialValue.valueAt(index), initialVelocity.valueAt(index)), index)
        }
        return result
    }
}
