/*
 * Turns scroll deltas and fling velocities into scrolling of a ScrollableTarget along one Axis,
 * with optional direction reversal. Offsets and velocities travel as packed Longs: the horizontal
 * float sits in the high 32 bits and the vertical float in the low 32 bits, and toAxisFloat and
 * toOffsetVector convert between that form and a single axis value. performScrollStep runs one
 * delta through pre-scroll dispatch, the controller's own scrollBy and post-scroll dispatch, and
 * returns the total consumed. Flings go through runInDispatcher with isAnimating set for their
 * duration. The companion's step pulls queued wheel ranges from wheelRanges.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollController {

    lateinit var scrollBehavior: ScrollableTarget

    @JvmField
    var scrollConfig: ScrollConfig? = null

    @JvmField
    var scrollNode: FlingConfig? = null

    @JvmField
    var orientation: Axis? = null

    @JvmField
    var isReversed: Boolean = false

    lateinit var scrollDeltaSource: ScrollDeltaSource

    lateinit var hostNode: OwnerNode

    @JvmField
    var flingLauncher: FlingLauncher? = null

    /**
     * True only while performScrollSettle's dispatch is running; cleared in its finally block,
     * even on cancellation.
     */
    @JvmField
    var isAnimating: Boolean = false

    @JvmField
    var pendingCount: Int = 0

    @JvmField
    var scrollScope: ScrollingScope? = null

    @JvmField
    var edgeTracker: EdgeTracker? = null

    @JvmField
    var settleHandler: SettleHandler? = null

    /**
     * The ranges of a wheel scroll (TimeSpans: the distance, its time, whether to apply it at once)
     * that come while an animated wheel scroll of this logic runs (AnimateScrollContinuation).
     */
    @JvmField
    var wheelRanges: EmitSource? = null

    suspend fun performScrollSettle(
        x: Long
    ): PackedVelocity {

        // The lambda receives this holder, and whatever velocity it leaves there is returned as
        // unconsumed. It starts at x, so if nothing updates it the full x comes back.
        val remaining = LongHolder()
        remaining.value = x

        isAnimating = true

        try {

            runInDispatcher(
                ScrollPriority.Default,
                FlingScrollLambda(
                    this,
                    remaining,
                    x,
                    null
                )
            )

        } finally {

            isAnimating = false
        }

        return PackedVelocity.of(remaining.value)
    }

    /**
     * Returns false only when the target can scroll neither forward nor backward and no
     * scrollConfig reports a fling in progress.
     */
    fun canScroll(): Boolean {
        if (!scrollBehavior.canScrollForward()
            && !scrollBehavior.canScrollBackward()
        ) {
            val config = scrollConfig
            if (config == null || !config.isInProgress()) {
                return false
            }
        }

        return true
    }

    fun smoothScrollTo(i: Long, f: Boolean, p: SuspendLambdaBase): Any? {
        // When f is set and scrollNode is a DefaultFlingConfig, the request returns Unit without
        // scrolling.
        if (f) {
            val fling = scrollNode
            val defaults = ScrollDefaults.fallback
            if (fling is DefaultFlingConfig) {
                return Unit
            }
        }
        // Keep only the component along the scroll orientation.
        val packedVelocity = PackedVelocity.copyWith(0.0f, 0.0f, if (orientation == Axis.Horizontal) 1 else 2, i)
        val scrollStep = ScrollStep(this, null)
        val config = scrollConfig
        // With a config and something to scroll, the velocity goes through config.runFling using
        // scrollStep as its step. Otherwise scrollStep runs directly. A suspended result from
        // either path is passed up to the caller.
        if (config != null && canScroll()) {
            val playAnimation = config.runFling(packedVelocity, scrollStep, p)
            if (playAnimation === COROUTINE_SUSPENDED) {
                return playAnimation
            }
        } else {
            val scrollDrag = scrollStep.invoke(PackedVelocity.of(packedVelocity), p)
            if (scrollDrag === COROUTINE_SUSPENDED) {
                return scrollDrag
            }
        }
        return Unit
    }

    fun performScrollStep(
        x: ScrollingScope,
        y: Long,
        z: Int
    ): Long {

        // Nested pre-scroll dispatch gets the first share, and only the leftover reaches this
        // controller's own scroll.
        val preConsumed = scrollDeltaSource.dispatchPreScroll(
            z,
            y
        )

        val scroll =
            FloatVector.subtract(
                y,
                preConsumed
            )

        // The leftover is narrowed by withComponent according to orientation, reversed if needed,
        // and reduced to one axis float for scrollBy. The consumed float is then packed back and
        // reversed again, so fl is in the caller's direction.
        val fl =
            applyReverseDirectionLong(
                toOffsetVector(
                    x.scrollBy(
                        toAxisFloat(
                            applyReverseDirectionLong(
                                if (
                                    orientation ==
                                    Axis.Horizontal
                                ) {

                                    FloatVector.withComponent(
                                        scroll,
                                        0f,
                                        1
                                    )

                                } else {

                                    FloatVector.withComponent(
                                        scroll,
                                        0f,
                                        2
                                    )
                                }
                            )
                        )
                    )
                )
            )

        val node = hostNode

        if (node.isAttached) {

            val viewTreeObserver =
                (ContextHolder.requireView(node) as AppComposeView).viewTreeObserver

            // Notify scroll-changed listeners through the hidden ViewTreeObserver method.
            try {

                // The reflective lookup is cached in a static field and so runs once. If it
                // throws, the field stays null and the lookup is tried again on the next step;
                // exceptions are swallowed so the scroll itself is unaffected.
                if (
                    AppComposeView.dispatchScrollChangedMethod == null
                ) {

                    val declaredMethod =
                        viewTreeObserver.javaClass
                            .getDeclaredMethod(
                                "dispatchOnScrollChanged"
                            )

                    declaredMethod.isAccessible =
                        true

                    AppComposeView.dispatchScrollChangedMethod =
                        declaredMethod
                }

                val method = AppComposeView.dispatchScrollChangedMethod

                method?.invoke(
                    viewTreeObserver
                )

            } catch (_: Exception) {

            }
        }

        // What the controller's own scroll did not use is offered to the post-scroll dispatch.
        val remaining =
            FloatVector.subtract(
                scroll,
                fl
            )

        val postConsumed =
            scrollDeltaSource.dispatchPostScroll(
                z,
                fl,
                remaining
            )

        // Total consumed = pre-scroll share + own scroll + post-scroll share, added
        // component-wise.
        return FloatVector.add(
            FloatVector.add(
                preConsumed,
                fl
            ),
            postConsumed
        )
    }

    fun applyReverseDirectionFloat(
        x: Float
    ): Float {

        return if (isReversed)
            x * -1f
        else
            x
    }

    fun applyReverseDirectionLong(
        x: Long
    ): Long {

        return if (isReversed) {
            // Scaling by -1 negates both packed components at once.
            FloatVector.scale(
                x,
                -1f
            )
        } else {
            x
        }
    }

    suspend fun runInDispatcher(
        priority: ScrollPriority,
        x: SuspendFunction2
    ) {

        // Wraps the given step in a ScrollCallback bound to this controller and runs it through
        // the target's scroll at the given priority.
        scrollBehavior.scroll(
            priority,
            ScrollCallback(
                this,
                x,
                null,
                20
            )
        )
    }

    fun toAxisFloat(
        x: Long
    ): Float {

        // Horizontal reads the high 32 bits and vertical the low 32 bits as float bits. For
        // example, a value packing 3f high and 5f low gives 3f horizontally and 5f vertically.
        val i = if (
            orientation ==
            Axis.Horizontal
        ) {

            x shr 32

        } else {

            x and 0xFFFFFFFFL
        }

        return Float.fromBits(
            i.toInt()
        )
    }

    fun toOffsetVector(
        x: Float
    ): Long {

        // Zero packs as 0L, and so does -0f because it compares equal to 0f. Otherwise x goes into
        // the orientation's half and the other half holds 0f bits.
        return if (x == 0f) {

            0L

        } else {

            if (
                orientation ==
                Axis.Horizontal
            ) {

                (
                        x.toRawBits()
                            .toLong()
                                shl 32
                        ) or (
                        0f.toRawBits()
                            .toLong()
                                and 0xFFFFFFFFL
                        )

            } else {

                val zeroBits =
                    0f.toRawBits()
                        .toLong()

                (
                        x.toRawBits()
                            .toLong()
                                and 0xFFFFFFFFL

                        ) or (
                        zeroBits
                                shl 32
                        )
            }
        }
    }

    fun dominantAxisComponent(
        x: Long
    ): Float {

        val lowBits =
            (x and 0xFFFFFFFFL).toInt()

        val absX = abs(
            Float.fromBits(
                lowBits
            )
        )

        val highBits =
            (x shr 32).toInt()

        // The angle is measured from the high (horizontal) axis, so at or above π/4 the low
        // (vertical) part dominates. For example, high 3 and low 4 give about 0.93 rad: a vertical
        // controller returns 4f and a horizontal one returns 0f.
        val angle = atan2(
            absX,
            abs(
                Float.fromBits(
                    highBits
                )
            )
        ).toDouble()

        val quarterPi =
            PI / 4.0

        return if (
            angle >= quarterPi
        ) {

            if (
                orientation ==
                Axis.Vertical
            ) {

                Float.fromBits(
                    lowBits
                )

            } else {

                0f
            }

        } else {

            // When the horizontal part dominates, a vertical controller gets 0f, so diagonal input
            // along the other axis is dropped.
            if (
                orientation ==
                Axis.Horizontal
            ) {

                Float.fromBits(
                    highBits
                )

            } else {

                0f
            }
        }
    }

    companion object {
        /**
         * Waits up to [timeoutMillis] for the next range of [controller]'s wheel scroll; when one
         * comes it becomes [targetRef]'s range and its distance along the axis of [scrollState]
         * adds to [targetOffset]. Gives whether one came. The frame form.
         */
        @JvmStatic
        fun performScrollStep(
            controller: ScrollController,
            targetRef: SharedObjectRef,
            targetOffset: MutableFloatRef,
            scrollState: ScrollController,
            @Suppress("UNUSED_PARAMETER") animatableRef: SharedObjectRef,
            timeoutMillis: Long,
            continuation: kotlin.coroutines.Continuation<*>,
        ): Any? = callSuspending(continuation) {
            val ranges = controller.wheelRanges
            // A missing channel or a non-positive timeout gives null without waiting. A timeout,
            // or a receive that fails or finds the channel closed, also gives null.
            val next = if (ranges == null || timeoutMillis <= 0L) null else
                kotlinx.coroutines.withTimeoutOrNull(timeoutMillis) { ranges.receiveCatching().getOrNull() } as TimeSpan?
            if (next != null) {
                targetRef.e = next
                // Offsets accumulate across calls. For example, ranges whose axis parts are 10f
                // and then 5f leave targetOffset 15f higher.
                targetOffset.d += scrollState.toAxisFloat(next.position)
            }
            next != null
        }
    }
}
