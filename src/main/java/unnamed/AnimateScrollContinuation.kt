/*
 * Moves a scroll toward targetOffset as a coroutine that can pause and resume. Each pass compares
 * targetOffset with the value held in animatableRef. When the move isn't instant and the gap
 * reaches maxStep, it jumps by maxStep and animates the rest over a duration capped at 100;
 * otherwise it applies the whole gap at once. After each move it awaits
 * ScrollController.performScrollStep, whose Boolean goes into a shared MutableBooleanRef and
 * decides whether another pass runs. g builds a fresh instance through p and starts it with r;
 * label records where r resumes, and the mutable fields keep the locals that must outlive a
 * suspension.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The constructor values are copied unchanged into every instance p builds, and the three refs are
 * read again on each pass of r's loop.
 */
class AnimateScrollContinuation(
    @JvmField val targetOffset: MutableFloatRef,
    @JvmField val animatableRef: SharedObjectRef,
    @JvmField val targetRef: SharedObjectRef,
    @JvmField val maxStep: Float,
    @JvmField val controller: ScrollController,
    @JvmField val speed: Float,
    @JvmField val scrollState: ur1,
    wt1: Continuation<Any?>?
) : p02(2, wt1), TwoArgLambda {
    /**
     * Loop flag kept across suspensions: true means r runs another pass. The same object is also
     * handed to the animation's end callback.
     */
    @JvmField
    var continueRef: MutableBooleanRef? = null

    /**
     * Receives the Boolean that a resume at label 1 or 3 delivers. It points at the same object as
     * continueRef before those suspensions and is null before the animation suspension.
     */
    @JvmField
    var pendingRef: MutableBooleanRef? = null

    /**
     * Duration of the current animation, kept so that a resume at label 2 can pass 50 minus it to
     * performScrollStep.
     */
    @JvmField
    var durationMillis: Int = 0

    /**
     * 0 before the first run, 1 and 3 while waiting on performScrollStep, and 2 while waiting on
     * the animation; any other value ends in yd.n and null.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scrollScope: Any? = null

    /**
     * The first argument becomes scrollScope of a new instance built by p, and the second is its
     * completion; r then starts that instance with Unit.
     */
    override fun g(o: Any?, o1: Any?): Any? {
        return (p(o1 as Continuation<Any?>, o) as AnimateScrollContinuation).r(Unit)
    }

    override fun p(wt1: Continuation<Any?>?, l: Any?): Continuation<Any?> {
        val continuation = AnimateScrollContinuation(targetOffset, animatableRef, targetRef, maxStep, controller, speed, scrollState, wt1)
        continuation.scrollScope = l
        return continuation
    }

    override fun r(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        val label = this.label
        val targetRef = this.targetRef
        val controller = this.controller
        val targetOffset = this.targetOffset
        val animatableRef = this.animatableRef
        val scope: NestedScrollingScope
        val continueRef: MutableBooleanRef
        // The resume paths restore the saved locals and then fall into the same loop as a fresh
        // start.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val pending = this.pendingRef!!
                    continueRef = this.continueRef!!
                    scope = this.scrollScope as NestedScrollingScope
                    jy0.W(o)
                    pending.d = o as Boolean
                } else {
                    // After the animation returns: if the flag is already true the loop simply
                    // continues, otherwise one more performScrollStep runs with 50 minus the
                    // duration before looping.
                    val duration = this.durationMillis
                    val pending = this.continueRef!!
                    scope = this.scrollScope as NestedScrollingScope
                    jy0.W(o)
                    if (pending.d) {
                        continueRef = pending
                    } else {
                        this.scrollScope = scope
                        this.continueRef = pending
                        this.pendingRef = pending
                        this.label = 3
                        val stepResult = ScrollController.performScrollStep(controller, targetRef, targetOffset, scrollState, animatableRef, 50L - duration, this)
                        if (stepResult === marker) {
                            return marker
                        }
                        continueRef = pending
                        pending.d = stepResult as Boolean
                    }
                }
            } else {
                val pending = this.pendingRef!!
                continueRef = this.continueRef!!
                scope = this.scrollScope as NestedScrollingScope
                jy0.W(o)
                pending.d = o as Boolean
            }
        } else {
            // Starting with the flag true guarantees at least one pass.
            jy0.W(o)
            scope = this.scrollScope as NestedScrollingScope
            continueRef = MutableBooleanRef()
            continueRef.d = true
        }
        while (true) {
            val hasMore = continueRef.d
            val unit = Unit
            if (!hasMore) {
                return unit
            }
            // Cleared so that a new pass runs only when something sets it true again, such as the
            // Boolean from performScrollStep.
            continueRef.d = false
            val delta = targetOffset.d - ((animatableRef.e as AnimationStateData).e.value as Number).toFloat()
            // The stepped path is taken only when targetRef isn't instant and the gap is at least
            // maxStep; otherwise the code below the if applies the gap in one go.
            if (!(targetRef.e as TimeSpan).instant) {
                val abs = Math.abs(delta)
                val maxStep = this.maxStep
                if (!(abs < maxStep)) {
                    // Step at most maxStep toward the target, then animate the rest
                    val step = Math.signum(delta) * maxStep
                    controller.applyDelta(scope, step)
                    val current = animatableRef.e as AnimationStateData
                    val updated = f5.H(current, (current.e.value as Number).toFloat() + step, 0.0f, 30)
                    animatableRef.e = updated
                    // Whatever iy0.D makes of remaining distance over speed is clamped to 100. For
                    // example, if it yields 30, the step after the animation receives 50 - 30 =
                    // 20.
                    var duration = iy0.D(Math.abs(targetOffset.d - (updated.e.value as Number).toFloat()) / speed)
                    if (duration > 100) {
                        duration = 100
                    }
                    val animatable = animatableRef.e as AnimationStateData
                    val target = targetOffset.d
                    val onEnd = WheelRangeCheck(5)
                    onEnd.e = controller
                    onEnd.f = targetRef
                    onEnd.g = targetOffset
                    onEnd.h = scrollState
                    onEnd.i = continueRef
                    // State is saved before the animation call because that call may suspend and
                    // resume at label 2.
                    this.scrollScope = scope
                    this.continueRef = continueRef
                    this.pendingRef = null
                    this.durationMillis = duration
                    this.label = 2
                    val previous = MutableFloatRef()
                    previous.d = (animatable.e.value as Number).toFloat()
                    val spec = wg2.U(duration, Easings.b, 2)
                    val onFrame = WheelScrollFrame(7)
                    onFrame.f = previous
                    onFrame.g = controller
                    onFrame.e = scope
                    onFrame.h = onEnd
                    var animation = jy0.u(animatable, target, spec, true, onFrame, this)
                    // Any result other than suspension is treated as Unit, so only the suspension
                    // check below matters.
                    if (animation !== COROUTINE_SUSPENDED) {
                        animation = unit
                    }
                    if (animation === marker) {
                        break
                    }
                    // The animation finished without suspending, so this does the same as the
                    // label 2 resume path.
                    if (!continueRef.d) {
                        this.scrollScope = scope
                        this.continueRef = continueRef
                        this.pendingRef = continueRef
                        this.label = 3
                        val stepResult = ScrollController.performScrollStep(controller, targetRef, targetOffset, scrollState, animatableRef, 50L - duration, this)
                        if (stepResult === marker) {
                            break
                        }
                        continueRef.d = stepResult as Boolean
                    }
                    continue
                }
            }
            // Instant or small gap: for example, with maxStep 10 and a gap of 4 the whole 4 is
            // applied here, followed by a full 50 for performScrollStep.
            controller.applyDelta(scope, delta)
            this.scrollScope = scope
            this.continueRef = continueRef
            this.pendingRef = continueRef
            this.label = 1
            val stepResult = ScrollController.performScrollStep(controller, targetRef, targetOffset, scrollState, animatableRef, 50L, this)
            if (stepResult === marker) {
                break
            }
            continueRef.d = stepResult as Boolean
        }
        // Reached only through a break, which happens only when a call suspended.
        return marker
    }
}
