package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A value that animates towards targets on the frame clock. The converter turns values into
 * vectors (first) and back (second), so any value with a vector form can be animated. Only one
 * animation runs at a time: a new animateTo or snapTo cancels the running one, and the value stays
 * where the cancelled animation left it.
 *
 * Java-style callers use the companion forms that take the caller's continuation and return
 * COROUTINE_SUSPENDED when the animation suspends.
 */
class AnimatedValue(
    initialValue: Any?,
    @JvmField val converter: ActionPair,
    @JvmField val visibilityThreshold: Any?,
    defaults: Int,
) {
    /** Value, velocity and frame times, updated on every frame. */
    @JvmField
    val state = AnimationStateData(converter, initialValue, null, 56)

    /** The target of the running or last animation. */
    @JvmField
    val targetState: MutableState<Any?> = RuntimeUtils.stateOf(initialValue) as MutableState<Any?>

    /** Whether an animation is running, observable by compositions. */
    @JvmField
    val runningState: MutableState<Any?> = RuntimeUtils.stateOf(false) as MutableState<Any?>

    private val mutex = Mutex()
    private var runningJob: Job? = null

    val value: Any?
        get() = state.valueState.value

    fun currentValue(): Any? = value

    /**
     * Animates from the current value to targetValue with the spec (a spring when null), starting
     * from the current velocity unless initialVelocity is given. block is called after every frame
     * with this value. Returns when the value rests on the target, with the end state (Finished).
     */
    suspend fun animateTo(
        targetValue: Any?,
        animationSpec: AnimSpec? = null,
        initialVelocity: Any? = null,
        block: ActionCallback? = null,
    ): Any? = mutate {
        val spec = animationSpec ?: defaultSpring()
        val velocity = if (initialVelocity != null) converter.first.invoke(initialVelocity) as VectorValue else state.velocityVector
        targetState.value = targetValue
        val animation = TargetAnimation(spec, converter, state.valueState.value, targetValue, velocity)
        val self = this
        val onFrame = object : ActionCallback {
            override fun invoke(arg: Any?): Any? {
                block?.invoke(self)
                return Unit
            }
        }
        state.isRunning = true
        runningState.value = true
        try {
            runAnimation(state, animation, Long.MIN_VALUE, onFrame)
        } finally {
            endAnimation()
        }
        AnimationResult(state, AnimationEndReason.Finished)
    }

    /** Jumps to targetValue at rest, cancelling any running animation. */
    suspend fun snapTo(targetValue: Any?) {
        mutate {
            state.valueState.value = targetValue
            state.velocityVector = state.velocityVector.newVector()
            targetState.value = targetValue
        }
    }

    /** Marks the animation as no longer running. */
    fun endAnimation() {
        state.isRunning = false
        runningState.value = false
    }

    /** snapTo for a caller that passes its continuation. */
    fun updateValue(continuation: Continuation<*>, value: Any?): Any? = snapTo(continuation, value)

    fun snapTo(continuation: Continuation<*>, targetValue: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { snapTo(targetValue) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun defaultSpring(): AnimSpec {
        val threshold = (visibilityThreshold as? Float) ?: 0.01f
        return AnimationSpec3(1.0f, 1500.0f, threshold)
    }

    /** Runs block after cancelling the running animation and waiting until it has let go. */
    private suspend fun <R> mutate(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]
        runningJob?.cancel()
        runningJob = job
        mutex.withLock {
            try {
                block()
            } finally {
                if (runningJob === job) runningJob = null
            }
        }
    }

    /** The current value, under the short name the obfuscated call sites use. */
    fun e(): Any? = value

    companion object {
        /**
         * animateTo for a caller that passes its continuation; defaults is the caller's mask of
         * defaulted parameters (a null spec and velocity mean the defaults anyway).
         */
        @JvmStatic
        fun animateTo(animatable: AnimatedValue, targetValue: Any?, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, defaults: Int): Any? {
            @Suppress("UNCHECKED_CAST")
            return (suspend { animatable.animateTo(targetValue, spec as AnimSpec?, initialVelocity, null) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        /** animateTo under the obfuscated build's letter (ScrollAnimationCoroutine calls p9.c). */
        @JvmStatic
        fun c(animatable: AnimatedValue?, targetValue: Any?, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, defaults: Int): Any? =
            animateTo(animatable!!, targetValue, spec, initialVelocity, continuation, defaults)

        @JvmStatic
        fun animateToDefaults(animatable: AnimatedValue, targetValue: Any?, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, defaults: Int): Any? =
            animateTo(animatable, targetValue, spec, initialVelocity, continuation, defaults)

        @JvmStatic
        fun animateToDefault(animatable: AnimatedValue?, targetValue: Any?, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, defaults: Int): Any? =
            animateTo(animatable!!, targetValue, spec, initialVelocity, continuation, defaults)
    }
}
