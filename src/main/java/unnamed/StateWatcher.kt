/*
 * Holds two suspend lambdas that run in a PointerScope; the constructor used decides which one
 * runs. Case 0, built from a PressTracker, loops over pointer events on Dispatcher.Main and works
 * out whether the pointer is active. It writes that to the tracker and launches a ReleaseTask in
 * job when the pointer turns inactive while the tracker is in ResettableState or FinishedState.
 * Case 1, built from a GestureConfig, hands scope, job, config, handler and callback to
 * PointerGestures.detectGestures and finishes with Unit. invoke always goes through create, which
 * copies the fields and stores the PointerScope in scope.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Any

class StateWatcher : SuspendLambdaBase, SuspendFunction2 {
    /**
     * 0 before the first await or gesture call and 1 afterwards; any other value makes
     * invokeSuspend report an illegal state.
     */
    @JvmField var label: Int = 0
    /**
     * The PointerScope the body reads; create sets it.
     */
    @JvmField var scope: Any? = null
    @JvmField val caseId: Int
    /**
     * owner, trigger and callback are typed loosely and are cast back to the constructor's types
     * in create and invokeSuspend.
     */
    @JvmField val owner: Any?
    @JvmField val job: TaskScope
    @JvmField val trigger: Any
    @JvmField val callback: Any?

    constructor(
        job: TaskScope,
        owner: GestureConfig,
        trigger: GestureHandler,
        callback: GestureCallback,
        completion: AnyContinuation,
    ) : super(completion) {
        // caseId is fixed by the constructor alone; here it selects the gesture-detection case.
        caseId = 1
        this.job = job
        this.owner = owner
        this.trigger = trigger
        this.callback = callback
    }

    constructor(
        owner: PressTracker,
        job: TaskScope,
        trigger: ReleaseAction,
        callback: ReleaseValue,
        completion: AnyContinuation,
    ) : super(completion) {
        caseId = 0
        this.owner = owner
        this.job = job
        this.trigger = trigger
        this.callback = callback
    }

    /**
     * Case 0 reports COROUTINE_SUSPENDED whatever the body returns, because its event loop only
     * exits by suspending or throwing.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as PointerScope
        val completion = o1 as AnyContinuation
        return when (caseId) {
            0 -> {
                (create(completion, scope) as StateWatcher).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(completion, scope) as StateWatcher).invokeSuspend(unit)
        }
    }

    /**
     * Each copy gets the same job, owner, trigger and callback, plus the new PointerScope in
     * scope.
     */
    override fun create(completion: AnyContinuation, value: Any?): AnyContinuation {
        val callback = this.callback
        val trigger = this.trigger
        val owner = this.owner
        return when (caseId) {
            0 -> {
                val tracker = owner as PressTracker
                val action = trigger as ReleaseAction
                val releaseValue = callback as ReleaseValue
                val watcher = StateWatcher(tracker, job, action, releaseValue, completion)
                watcher.scope = value
                watcher
            }
            else -> {
                val config = owner as GestureConfig
                val handler = trigger as GestureHandler
                val gestureCallback = callback as GestureCallback
                val watcher = StateWatcher(job, config, handler, gestureCallback, completion)
                watcher.scope = value
                watcher
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val callback = this.callback
        val trigger = this.trigger
        val owner = this.owner
        var result: Any? = null
        when (caseId) {
            0 -> {
                val tracker = owner as PressTracker
                val scope = this.scope as PointerScope
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var event: Any?
                if (label != 0) {
                    if (label != 1) {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwIfError(o)
                    // On a resume, the awaited event arrives as o.
                    event = o
                } else {
                    ResultHelper.throwIfError(o)
                    this.scope = scope
                    this.label = 1
                    // awaitEvent may return the event directly, and the loop then handles it
                    // without suspending.
                    event = scope.awaitEvent(Dispatcher.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                do {
                    val pointerEvent = event as PointerEventData
                    val type = pointerEvent.type
                    var active: Boolean
                    // Types 10 and 11 count as active, 12 as inactive, and 6 keeps the tracker's
                    // current value, so an event of type 6 never changes tracker.active.
                    if (type != 10 && type != 11) {
                        active = false
                        if (type != 12) {
                            if (type == 6) {
                                active = tracker.active
                            } else {
                                // Active while any change is pressed and is not of type 2.
                                val changes = pointerEvent.changes
                                val size = changes.size
                                var i = 0
                                while (i < size) {
                                    val change = changes[i] as PointerChange
                                    if (change.pressed && change.type != 2) {
                                        active = true
                                        break
                                    }
                                    i++
                                }
                            }
                        }
                    } else {
                        active = true
                    }
                    // Only a change of the active flag has any effect, so repeated events with the
                    // same outcome neither write the tracker nor launch a task.
                    if (tracker.active != active) {
                        tracker.active = active
                        // A release starts only on the switch to inactive, and only while the
                        // tracker's current state equals ResettableState or FinishedState.
                        if (!active && (Equality.areEqual(tracker.currentState(), ResettableState.INSTANCE) ||
                                Equality.areEqual(tracker.currentState(), FinishedState.INSTANCE))
                        ) {
                            val releaseTask = ReleaseTask(tracker, trigger as ReleaseAction, callback as ReleaseValue, null, 17)
                            // The ReleaseTask runs in job, apart from this event loop, which goes
                            // on awaiting events.
                            CoroutineBuilders.launch(this.job, null, releaseTask, 3)
                        }
                    }
                    // Scope and label are stored again before each await so that a suspension
                    // resumes into the loop.
                    this.scope = scope
                    this.label = 1
                    event = scope.awaitEvent(Dispatcher.Main, this)
                } while (event !== suspended)
                result = suspended
                return result
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwIfError(o)
                } else {
                    ResultHelper.throwIfError(o)
                    val scope = this.scope as PointerScope
                    val config = owner as GestureConfig
                    val handler = trigger as GestureHandler
                    val gestureCallback = callback as GestureCallback
                    this.label = 1
                    // detectGestures receives this instance as its continuation; when it resumes,
                    // label 1 leads straight to returning Unit.
                    if (PointerGestures.detectGestures(scope, this.job, config, handler, gestureCallback, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
        }
    }
}
