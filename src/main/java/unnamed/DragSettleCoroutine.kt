package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Coroutine body with three variants:
 * variant 0 runs an [AnimationRunner] for an [AnimationConfig] under its mutex,
 * variant 1 settles an [AnimatableHost] towards a target position,
 * variant 2 hands a [FrameStep] to the frame clock on every frame while the scope is active.
 */
class DragSettleCoroutine private constructor(
    private val variant: Int,
    private val source: Any?,
    private val position: Float,
    private val sink: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: AnimatableHost, target: Float, spec: MutableState<AnimSpec>) : this(
        variant = 1,
        source = host,
        position = target,
        sink = spec,
    )

    constructor(animation: AnimationConfig, target: Float) : this(
        variant = 0,
        source = null,
        position = target,
        sink = animation,
    )

    constructor(frameTarget: FrameTarget) : this(
        variant = 2,
        source = null,
        position = 0f,
        sink = frameTarget,
    )

    /**
     * Variant picks the branch; any value other than 0 or 1 takes the frame-loop path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val animation = sink as AnimationConfig
                MutexLocks.b(animation.mutex, AnimationRunner(animation, position, scope, null))
            }
            1 -> {
                val host = source as AnimatableHost
                val delta = host.pendingDelta
                val animatable = host.animatable
                // The pending delta is cleared before the checks, so it is consumed even when no
                // settle starts.
                host.pendingDelta = 0f
                // Skip when already at the target or already animating towards it.
                if (animatable.e() != position && (!animatable.d.value || animatable.e.value != position)) {
                    // The spec is read from the state on each run, so the latest value is used.
                    val spec = (sink as MutableState<*>).value as AnimSpec
                    // The commit path runs only during a drag with the target below the current
                    // value, starting from minus the consumed delta.
                    if (host.dragState.value != null && position < animatable.e()) {
                        SettleOps.Y(host, PressPriority.Commit, -delta, CommitSettleBlock(spec, host, position, delta, null))
                    } else {
                        SettleOps.Y(host, PressPriority.Programmatic, 0f, ProgrammaticSettleBlock(host, position, spec, null))
                    }
                }
            }
            else -> {
                val frameTarget = sink as FrameTarget
                // Scale is computed once and shared by every frame step.
                val scale = SettleOps.J(scope.g())
                // A fresh FrameStep is posted each iteration until the scope stops being active.
                while (eg.N(scope)) {
                    val step = FrameStep(2)
                    step.target = frameTarget
                    step.scale = scale
                    SettleOps.K(coroutineContext).c(step)
                }
            }
        }
    }
}
