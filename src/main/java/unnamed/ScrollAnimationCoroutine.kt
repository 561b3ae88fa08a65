/*
 * Holds four two-argument suspend bodies, each a state machine that saves its locals into the
 * shared fields before suspending. g() runs a fresh instance from p(), which copies this
 * instance's fields and stores the first argument as receiver; variant 3 keeps its own receiver
 * instead. Variant 0 alternates a delay with an animation of an AnimatedValue to a whole number
 * that grows by one each round. Variant 1 animates toward index, and variant 2 scrolls a
 * PagerStateHolder to an item, snapping nearer first when it is far. Variant 3 scrolls a list to
 * index and then writes that index into a MutableIntState.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that holds four coroutine bodies; [variant] selects the body that runs and the
 * remaining fields are shared between them.
 */
class ScrollAnimationCoroutine : p02, TwoArgLambda {
    /**
     * This is the label in variants 1 to 3: 0 on the first call, 1 or 2 on resume. Variant 0 keeps
     * its flag here and uses index as its label instead.
     */
    var state: Int = 0
    val variant: Int
    /**
     * An input for variants 1 to 3. Variant 0 keeps its current animation target here across
     * suspensions.
     */
    var offset: Float = 0f
    /**
     * p() copies g's first argument here for variants 0 to 2. Variant 3 keeps the receiver it was
     * built with, and variant 1 clears it before suspending.
     */
    var receiver: Any? = null
    val source: Any?
    var index: Int = 0
    val target: Any?

    constructor(
        offset: Float,
        receiver: CenteredList?,
        source: ey?,
        index: Int,
        target: MutableIntState?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // This constructor takes every field. p()'s else branch rebuilds variant 3 through it.
        variant = 3
        this.offset = offset
        this.receiver = receiver
        this.source = source
        this.index = index
        this.target = target
    }

    override fun g(o: Any?, o1: Any?): Any? {
        // Every invocation runs a new instance, so this one serves only as a template and its
        // fields stay unchanged.
        return (p(o1 as Continuation<Any?>, o) as ScrollAnimationCoroutine).r(Unit)
    }

    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                // The constructors for variants 0 to 2 take no receiver, so it is assigned after
                // construction.
                val coroutine = ScrollAnimationCoroutine(source as ScrollMetrics?, target as AnimatedValue?, completion)
                coroutine.receiver = value
                return coroutine
            }
            1 -> {
                val coroutine = ScrollAnimationCoroutine(target as AnimatedValue?, index, source as MutableValue?, offset, completion)
                coroutine.receiver = value
                return coroutine
            }
            2 -> {
                val coroutine = ScrollAnimationCoroutine(source as PagerStateHolder?, index, offset, target as AnimSpec?, completion)
                coroutine.receiver = value
                return coroutine
            }
            else -> return ScrollAnimationCoroutine(
                offset,
                this.receiver as CenteredList?,
                source as ey?,
                index,
                target as MutableIntState?,
                completion
            )
        }
    }

    override fun r(o: Any?): Any? {
        // unit starts as Unit and becomes null or COROUTINE_SUSPENDED only on the paths that
        // return those values.
        val variant = this.variant
        var flag = 0
        val source = this.source
        var unit: Any? = Unit
        val target = this.target
        when (variant) {
            0 -> {
                val metrics = source as ScrollMetrics
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                // Variant 0's label lives in index: 0 on the first call, 1 after a delay and 2
                // after an animation.
                val step = index
                var value: Float
                // true when resuming right after the delay, so the next animation starts at once
                var afterDelay = false
                if (step != 0) {
                    if (step == 1) {
                        // Resuming after a delay restores value and flag and goes straight to the
                        // next animation.
                        value = offset
                        flag = state
                        jy0.W(o)
                        afterDelay = true
                    } else {
                        if (step != 2) {
                            yd.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val previous = offset
                        flag = state
                        jy0.W(o)
                        // Resuming after an animation raises the target by one, matching what the
                        // loop does when the animation returns without suspending.
                        value = previous + 1.0f
                    }
                } else {
                    jy0.W(o)
                    val start = metrics.startValues
                    val current = metrics.currentValues
                    // These are identity comparisons. Only when startValues, currentValues and
                    // endValues are the same object does the body finish at once without
                    // animating.
                    if (start !== current || current !== metrics.endValues) {
                        flag = 1
                    }
                    if (flag == 0) {
                        return unit
                    }
                    // The first target is the next whole number above the current value: e() = 3.7
                    // gives floor 3.0 + 1 = 4.0, and e() = 4.0 gives 5.0.
                    value = Math.floor(((target as AnimatedValue).e() as Number).toFloat().toDouble()).toFloat() + 1.0f
                }
                if (!afterDelay) {
                    // A round stops with Unit whenever eg.N(scope) is false, checked before every
                    // delay.
                    if (!eg.N(scope)) {
                        return unit
                    }
                    // The delay is delayScale * 500 ms, truncated: delayScale 1.5 gives 750 ms and
                    // 0.001 gives 0.
                    val delayMillis = (metrics.delayScale * 500.0f).toLong()
                    receiver = scope
                    state = flag
                    offset = value
                    index = 1
                    if (eg.w(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    val animatable = target as AnimatedValue?
                    val targetValue: Any = value
                    val animationSpec = wg2.Q(0.9f, 35.0f, null, 4)
                    receiver = scope
                    state = flag
                    offset = value
                    // The fields are saved with index 2, so a resume after the animation continues
                    // with value + 1 and then a delay.
                    index = 2
                    if (AnimatedValue.c(animatable, targetValue, animationSpec, null, this, 12) === suspended) {
                        return suspended
                    }
                    value += 1.0f
                    if (!eg.N(scope)) {
                        return unit
                    }
                    val delayMillis = (metrics.delayScale * 500.0f).toLong()
                    receiver = scope
                    state = flag
                    offset = value
                    index = 1
                    if (eg.w(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                val scope = receiver as FrameTask?
                val suspended = COROUTINE_SUSPENDED
                val step = state
                if (step != 0) {
                    if (step == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    jy0.W(o)
                    val animatable = target as AnimatedValue?
                    val targetValue = index.toFloat()
                    val spec = ((source as MutableValue).value as HeldSpec).b
                    val velocity = offset
                    // Positive velocities drop to 0, while zero and negative ones pass through:
                    // offset 120 gives 0 and -80 stays -80.
                    val initialVelocity = if (velocity > 0.0f) 0.0f else velocity
                    // The resume path reads only state, so receiver is not needed after this
                    // point.
                    receiver = null
                    state = 1
                    if (cz0.R(animatable, targetValue, spec, initialVelocity, scope, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = state
                if (step != 0) {
                    if (step == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    jy0.W(o)
                    val scope = receiver as ScrollingScope?
                    val list = source as PagerStateHolder
                    // The scroller wraps list as c and the scrolling scope as b. Its e() is used
                    // below as the upper end of the range that starts at list.e.
                    val scroller = PagerScrollScope(1)
                    scroller.c = list
                    scroller.b = scope
                    val itemIndex = index
                    val extraOffset = offset
                    val animationSpec = target as AnimSpec?
                    state = 1
                    // list.j maps itemIndex to a value that is handed to list.q.h before any
                    // scrolling.
                    val position = list.j(itemIndex)
                    list.q.h(position)
                    val forward: Int
                    if (itemIndex > list.e) {
                        forward = 1
                    } else {
                        forward = 0
                    }
                    // span counts the indices from list.e to scroller.e(), both included: 10 to 14
                    // gives 5.
                    val span = scroller.e() - list.e + 1
                    // Snap closer first when the target lies at least 3 items outside the current range
                    if ((forward != 0 && itemIndex > scroller.e() || forward == 0 && itemIndex < list.e) &&
                        Math.abs(itemIndex - list.e) >= 3
                    ) {
                        // The snap lands span items short of the target, clamped at list.e. With
                        // list.e = 10 and span 5, target 30 snaps to 25 and target 2 to 7. A
                        // forward snap never goes below list.e and a backward one never above it.
                        var snapIndex: Int
                        val first: Int
                        if (forward != 0) {
                            snapIndex = itemIndex - span
                            first = list.e
                            if (snapIndex < first) {
                                snapIndex = first
                            }
                        } else {
                            snapIndex = span + itemIndex
                            first = list.e
                            if (snapIndex > first) {
                                snapIndex = first
                            }
                        }
                        scroller.f(snapIndex, 0)
                    }
                    // The remaining distance is measured after any snap, plus extraOffset, and
                    // animated from 0 by jy0.s. The s(29) block receives a MutableFloatRef and the
                    // scroller.
                    val distance = scroller.b(itemIndex) + extraOffset
                    val previous = MutableFloatRef()
                    val block = s(29)
                    block.e = previous
                    block.f = scroller
                    val result = jy0.s(0.0f, distance, animationSpec, block, this, 4)
                    // A result that did not suspend is reported as Unit.
                    if ((if (result !== suspended) unit else result) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val itemIndex = index
                val selection = target as MutableIntState
                val owner = receiver as CenteredList
                val listState = owner.c
                val suspended = COROUTINE_SUSPENDED
                val step = state
                if (step == 0) {
                    jy0.W(o)
                    // offset 110 with owner.a 20 gives (110 - 10 - 20) / 2 = 40.
                    val half = (offset - 10.0f - owner.a) / 2.0f
                    // The D result is negated and rounded to the nearest integer, so 40.4 becomes
                    // -40.
                    val scrollOffset = Math.round(-(source as ey).D(half))
                    // Only a non-negative g() that differs from itemIndex takes the listState.f
                    // path, labelled 2. Any other case goes through listState.d on MutatePriority.Default,
                    // labelled 1. Both resume into the same tail.
                    if (selection.g() >= 0 && selection.g() != itemIndex) {
                        state = 2
                        if (listState.f(itemIndex, scrollOffset, this) === suspended) {
                            return suspended
                        }
                    } else {
                        state = 1
                        val block = ScrollToItemBlock(listState, itemIndex, scrollOffset, null)
                        val result = listState.d(MutatePriority.Default, block, this)
                        if ((if (result !== suspended) unit else result) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 and 2 share one resume path; any other nonzero label ends in yd.n
                    // and null.
                    if (step != 1 && step != 2) {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jy0.W(o)
                }
                // This runs only after the scroll call returns or resumes, so the index is
                // recorded once the list has moved. An exception from the scroll skips it.
                selection.h(itemIndex)
                return unit
            }
        }
    }

    constructor(
        target: AnimatedValue?,
        index: Int,
        source: MutableValue?,
        offset: Float,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 1
        this.target = target
        this.index = index
        this.source = source
        this.offset = offset
    }

    /**
     * Variant 0 leaves offset, receiver and index at their defaults. index 0 is its start label.
     */
    constructor(
        source: ScrollMetrics?,
        target: AnimatedValue?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 0
        this.source = source
        this.target = target
    }

    /**
     * Variant 2 stores the item index, extra offset and animation spec used to scroll the
     * PagerStateHolder.
     */
    constructor(
        source: PagerStateHolder?,
        index: Int,
        offset: Float,
        target: AnimSpec?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 2
        this.source = source
        this.index = index
        this.offset = offset
        this.target = target
    }
}
