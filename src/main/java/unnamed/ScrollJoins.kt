package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The names the scrolling code uses for classes the tree already has, and the members it calls
 * on them that the classes do not declare under those names.
 */

/** The priority of a scroll or drag mutation. */
typealias ScrollPriority = MutatePriority
typealias MutationPriority = MutatePriority
typealias PriorityLevel = MutatePriority

/** A packed x/y float pair (an offset or a velocity) and its arithmetic. */
typealias FloatVector = PackedVelocity

/** The block a scroll logic runs inside its state's scroll (SuspendTask kind 20). */
typealias ScrollCallback = SuspendTask

/** The fling of a scroll logic: pre-fling, own fling, post-fling. */
typealias ScrollStep = TargetedRetryCoroutine

/** The logic that scrolls a scrollable state with nested scrolling and flings. */
typealias ScrollLogic = ScrollController

/** What flings a scrollable (its fling behaviour). */
typealias FlingConfig = ScrollAnimator

/** The scope a scroll block scrolls in. */
typealias ScrollScope = ScrollingScope

/** A suspend block run with a receiver: (receiver, continuation). */
typealias ScopedBlock = SuspendFunction2

/** The child's bounds in its own coordinates, or null (a function of no argument). */
typealias RectSource = Function0<Any?>

/** The coordinates of the child to bring into view. */
typealias LayoutTarget = NodeCoordinator

/** A nested-scroll connection. */
typealias ScrollConnection = NestedScrollConnection

/** The scroll scope the logic's scroll runs in, set by the scroll block before it runs. */
var ScrollController.latestScope: ScrollingScope?
    get() = scrollScope
    set(value) {
        scrollScope = value
    }

/** The nested scroll scope a block of [ScrollController.runInDispatcher] receives. */
val ScrollController.nestedScope: NestedScrollingScope
    get() = NestedScrollingScope(this)

/** The nested-scroll dispatcher of the logic. */
val ScrollController.dispatcher: ScrollDeltaSource
    get() = scrollDeltaSource

/** runInDispatcher from a frame that passes its continuation. */
fun ScrollController.scroll(priority: MutatePriority, block: SuspendFunction2, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { runInDispatcher(priority, block) }

/**
 * Scrolls by delta (packed x/y px) as a user-input scroll through the nested-scroll chain. With
 * settle set, a fling with no velocity follows, so the fling behaviour can settle the content.
 */
fun ScrollController.scrollBy(delta: Long, settle: Boolean, continuation: Continuation<*>): Any? =
    callSuspending(continuation) {
        runInDispatcher(MutatePriority.UserInput, object : SuspendFunction2 {
            override fun invoke(scope: Any?, cont: Any?): Any? =
                callSuspending(cont as Continuation<*>) {
                    (scope as NestedScrollingScope).scrollBy(delta, NestedScrollingScope.USER_INPUT)
                }
        })
        if (settle) {
            performScrollSettle(0L)
        }
        Unit
    }

/** The own fling of the logic (performScrollSettle), from a frame that passes its continuation. */
fun ScrollController.fling(velocity: Long, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { performScrollSettle(velocity) }

/** Receives the next element, from a frame that passes its continuation. */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { receive() }

/** What a stream's values are emitted to (a flow collector). */
typealias MutatorContext = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A scrollable node, as the refresh helpers name it. */
typealias RefreshOwner = ScrollModifierNode

/** runInDispatcher under the name the refresh helpers use. */
suspend fun ScrollController.runWithPriority(priority: MutatePriority, block: SuspendFunction2) =
    runInDispatcher(priority, block)

/**
 * Ends a scroll with velocity (a packed x/y px per second): smoothScrollTo, the fling after the
 * finger is lifted; with wheel set and the default fling behaviour, nothing is flung.
 */
suspend fun ScrollController.refresh(velocity: Long, wheel: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        // smoothScrollTo takes a lambda frame; this one passes its result on to the caller.
        val frame = object : SuspendLambdaBase(continuation) {
            override fun invokeSuspend(result: Any?): Any? {
                ResultHelper.throwIfError(result)
                return result
            }
        }
        smoothScrollTo(velocity, wheel, frame)
    }
}
