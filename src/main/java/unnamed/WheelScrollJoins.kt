package unnamed

/*
 * What an animated wheel scroll (AnimateScrollContinuation) calls: the logic scrolling by a
 * distance, its animation state's value, and the frame and range-check lambdas of its animation.
 */

/** Scrolls by [delta] px along the logic's axis through [scope] (a user-input scroll); the px consumed. */
fun ScrollController.applyDelta(scope: NestedScrollingScope, delta: Float): Float =
    toAxisFloat(scope.scrollBy(toOffsetVector(delta), NestedScrollingScope.USER_INPUT))

/** The value state of an animation state (e). */
val AnimationStateData.e: MutableState<*>
    get() = valueState

/**
 * Checked on each frame of a wheel scroll's animation (kind 5): a range that has come meanwhile
 * (taken without waiting) becomes the target's ([f], [g]), asks for another pass ([i]) and stops
 * the running animation, which then starts again towards the new target.
 */
class WheelRangeCheck(@JvmField val kind: Int) : ActionCallback {
    @JvmField var e: ScrollController? = null
    @JvmField var f: SharedObjectRef? = null
    @JvmField var g: MutableFloatRef? = null
    @JvmField var h: ScrollController? = null
    @JvmField var i: MutableBooleanRef? = null

    override fun invoke(animation: Any?): Any? {
        val next = e!!.wheelRanges?.tryReceive()?.getOrNull() as TimeSpan? ?: return Unit
        f!!.e = next
        g!!.d += h!!.toAxisFloat(next.position)
        i!!.d = true
        (animation as TimedSource2).runningState.value = false
        return Unit
    }
}

/**
 * A frame of a wheel scroll's animation (kind 7): scrolls by what the value moved since the last
 * frame ([f]) through the scroll scope [e] of the logic [g], then checks for a new range ([h]).
 */
class WheelScrollFrame(@JvmField val kind: Int) : ActionCallback {
    @JvmField var e: NestedScrollingScope? = null
    @JvmField var f: MutableFloatRef? = null
    @JvmField var g: ScrollController? = null
    @JvmField var h: WheelRangeCheck? = null

    override fun invoke(animation: Any?): Any? {
        val value = ((animation as TimedSource2).valueState.value as Number).toFloat()
        g!!.applyDelta(e!!, value - f!!.d)
        f!!.d = value
        h!!.invoke(animation)
        return Unit
    }
}
