/*
 * Runs a two-argument suspend lambda that shows or resets a set of edge animations. When
 * visibleFlag is set, it marks stateFlow true, snaps showAction to 0, then launches content, hide
 * and (with hasHeader) header animations in the captured scope. Otherwise, if stateFlow says
 * something is shown, it launches content and header animations, animates hideAction to 0, snaps
 * content, hide, header and show back to 0 in that order, clears stateFlow and calls the callback
 * held in flagState. label records where a suspension left off, and animate holds the
 * CoroutineScope that create received.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScrollEdgeCollector(
    @JvmField val visibleFlag: Boolean,
    @JvmField val stateFlow: MutableValue,
    @JvmField val showAction: AnimatedValue,
    @JvmField val hasHeader: Boolean,
    @JvmField val hideAction: AnimatedValue,
    @JvmField val contentAction: AnimatedValue,
    @JvmField val headerAction: AnimatedValue,
    @JvmField val flagState: MutableValue,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(
    2,
    continuation
),
    SuspendFunction2 {

    @JvmField
    var label: Int = 0

    /**
     * Holds the scope handed to create; invokeSuspend reads it back on every entry, so launches
     * after a resume still have a scope.
     */
    @JvmField
    var animate: Any? = null

    override fun invoke(
        scope: Any?,
        continuation: Any?
    ): Any? {

        val coroutineScope = scope as CoroutineScope

        // invoke runs a fresh copy built by create, so each call starts at label 0 with its own
        // scope.
        return (
                create(
                    continuation as Continuation<Any?>?,
                    coroutineScope
                ) as ScrollEdgeCollector
                ).invokeSuspend(
                Unit
            )
    }

    override fun create(
        continuation: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?> {

        val collector = ScrollEdgeCollector(
            visibleFlag,
            stateFlow,
            showAction,
            hasHeader,
            hideAction,
            contentAction,
            headerAction,
            flagState,
            continuation
        )

        collector.animate = value

        return collector
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        val scope = animate as CoroutineScope?
        val suspended =
            COROUTINE_SUSPENDED

        // Step to continue with: 1 launches the show animations, 3..7 run the reset snaps in order.
        val stage = when (label) {

            0 -> {

                throwIfError(result)

                if (visibleFlag) {

                    // Marked before anything suspends; the hidden path later reads it to decide
                    // whether there is anything to reset.
                    stateFlow.value = true

                    // The scope is kept across this suspension because stage 1 launches into it
                    // after the resume; the later suspension points clear it because nothing after
                    // them launches.
                    animate = scope
                    label = 1

                    if (showAction.snapTo(
                            this,
                            0f
                        ) === suspended
                    ) {
                        return suspended
                    }

                    1
                } else {

                    // The hidden path does nothing unless a show marked stateFlow true, so each
                    // shown state is reset only once.
                    if (!(stateFlow.value as Boolean)) {
                        return Unit
                    }

                    CoroutineBuilders.launch(
                        scope,
                        null,
                        AnimationLauncher(
                            contentAction,
                            null,
                            11
                        ),
                        3
                    )

                    if (hasHeader) {

                        CoroutineBuilders.launch(
                            scope,
                            null,
                            AnimationLauncher(
                                headerAction,
                                null,
                                12
                            ),
                            3
                        )
                    }

                    animate = null
                    label = 2

                    if (AnimatedValue.animateTo(
                            hideAction,
                            0f,
                            EdgeDefaults.hideSpec,
                            null,
                            this,
                            12
                        ) === suspended
                    ) {
                        return suspended
                    }

                    3
                }
            }

            // Each resume label maps to the next step. For example, resuming with label 4 (the
            // hideAction snap done) gives stage 5, so the header snap is next.
            1 -> {
                throwIfError(result)
                1
            }

            2 -> {
                throwIfError(result)
                3
            }

            3 -> {
                throwIfError(result)
                4
            }

            4 -> {
                throwIfError(result)
                5
            }

            5 -> {
                throwIfError(result)
                6
            }

            6 -> {
                throwIfError(result)
                7
            }

            else -> {

                ContinuationErrors.illegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )

                return null
            }
        }

        // Stage 1 ends after launching the show animations, with or without a header.
        if (stage == 1) {

            CoroutineBuilders.launch(
                scope,
                null,
                AnimationLauncher(
                    contentAction,
                    null,
                    8
                ),
                3
            )

            CoroutineBuilders.launch(
                scope,
                null,
                AnimationLauncher(
                    hideAction,
                    null,
                    9
                ),
                3
            )

            if (hasHeader) {

                CoroutineBuilders.launch(
                    scope,
                    null,
                    AnimationLauncher(
                        headerAction,
                        null,
                        10
                    ),
                    3
                )

                return Unit
            }

            return Unit
        }

        // These blocks cascade: a stage of n or lower runs snap n and every later snap. label is
        // set before each snap so a suspension resumes just past it; headerAction is snapped
        // whether or not hasHeader is set.
        if (stage <= 3) {

            animate = null
            label = 3

            if (contentAction.snapTo(
                    this,
                    0f
                ) === suspended
            ) {
                return suspended
            }
        }

        if (stage <= 4) {

            animate = null
            label = 4

            if (hideAction.snapTo(
                    this,
                    0f
                ) === suspended
            ) {
                return suspended
            }
        }

        if (stage <= 5) {

            animate = null
            label = 5

            if (headerAction.snapTo(
                    this,
                    0f
                ) === suspended
            ) {
                return suspended
            }
        }

        if (stage <= 6) {

            animate = null
            label = 6

            if (showAction.snapTo(
                    this,
                    0f
                ) === suspended
            ) {
                return suspended
            }
        }

        // Cleared only after all four snaps, so a later hidden run returns early; the callback in
        // flagState is skipped when it holds null.
        stateFlow.value = false

        val value = flagState.value as ValueSupplier2?
        value?.invoke()

        return Unit
    }
}
