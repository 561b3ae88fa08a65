/*
 * Bundles thirteen small coroutine bodies into one class and picks one by kind. g builds a fresh
 * instance for each call through p and starts it by calling r with Unit, and r runs the body for
 * that kind. Most kinds make one suspending call at label 0, return the suspension marker if it
 * suspended, and treat a resume at label 1 as completion. Any other label goes through yd.n and
 * returns null. Kinds 4 and 9 loop on frame waits, kind 11 resumes at label 2, and kind 9 takes
 * its argument from p rather than from arg.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Magnifier
import unnamed.PointerInputEventHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchContinuation : p02, TwoArgLambda {
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and read by g, p and r to choose the body; the two-argument
     * constructor always sets 9.
     */
    @JvmField
    val kind: Int

    /**
     * The object a body works on, cast according to kind. For kind 9 it is the value given to p,
     * and r writes it again before each suspension.
     */
    @JvmField
    var arg: Any? = null

    /**
     * Used by p for every kind except 9; the arity passed to the superclass is always 2 here.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * The only way to get kind 9; arg stays null until p or r sets it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 9
    }

    /**
     * The second argument is the completion; the first is handed to p, and the new instance is run
     * at once.
     */
    override fun g(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val completion = o1 as Continuation<Any?>
        when (kind) {
            4 -> {
                // Kind 4 always reports suspension to its caller
                (p(completion, o) as DispatchContinuation).r(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (p(completion, o) as DispatchContinuation).r(unit)
        }
    }

    /**
     * Every kind except 9 copies this instance's arg and ignores j, while kind 9 stores j instead.
     * A kind outside 0 to 11 maps to 12.
     */
    override fun p(wt1: Continuation<Any?>?, j: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> DispatchContinuation(arg, wt1, 0)
            1 -> DispatchContinuation(arg, wt1, 1)
            2 -> DispatchContinuation(arg, wt1, 2)
            3 -> DispatchContinuation(arg, wt1, 3)
            4 -> DispatchContinuation(arg, wt1, 4)
            5 -> DispatchContinuation(arg, wt1, 5)
            6 -> DispatchContinuation(arg, wt1, 6)
            7 -> DispatchContinuation(arg, wt1, 7)
            8 -> DispatchContinuation(arg, wt1, 8)
            9 -> {
                val continuation = DispatchContinuation(2, wt1)
                continuation.arg = j
                continuation
            }
            10 -> DispatchContinuation(arg, wt1, 10)
            11 -> DispatchContinuation(arg, wt1, 11)
            else -> DispatchContinuation(arg, wt1, 12)
        }
    }

    override fun r(o: Any?): Any? {
        val kind = this.kind
        // Passed to jy0.K by kinds 4 and 9 to get the object whose c call may suspend with a frame
        // callback.
        val callContext = this.e
        // Default result: a body that finishes without suspending returns Unit.
        var a: Any? = Unit
        when (kind) {
            0 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // Completion depends only on resetAndWait: Unit if it returned directly, and
                    // Unit again on resume at label 1.
                    val delegatingDensity = arg as DelegatingDensity
                    this.label = 1
                    if (delegatingDensity.resetAndWait(this) === marker) {
                        a = marker
                    }
                }
                return a
            }
            1 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    val first = MutableIntRef()
                    val second = MutableIntRef()
                    val third = MutableIntRef()
                    // The three int refs and the highlight travel in a qm block that runs with the
                    // holder's runner.
                    val highlight = arg as ModuleHighlight
                    val runner = highlight.holder.runner
                    val block = qm(2)
                    block.e = first
                    block.f = second
                    block.g = third
                    block.h = highlight
                    this.label = 1
                    // The result of FlowCollectHelper.j is not examined. This branch always returns the
                    // suspension marker and finishes only through a resume at label 1. Kinds 7 and
                    // 10 behave the same.
                    FlowCollectHelper.j(runner, block, this)
                    a = marker
                }
                return a
            }
            2 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // The argument is cast to BringIntoViewRequester and passed to lg.q with null;
                    // only the check for suspension is used.
                    val highlight = arg as BringIntoViewRequester
                    this.label = 1
                    if (lg.q(highlight, null, this) === marker) {
                        a = marker
                    }
                }
                return a
            }
            3 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // The holder's animatable is driven toward 0 with the spec from wg2.Q; jy0.v's
                    // value is checked only for suspension.
                    val animatable = (arg as AnimationStateHolder).animatable as AnimationStateData
                    val spec = wg2.Q(0.0f, 400.0f, 0.5f, 1)
                    this.label = 1
                    if (jy0.v(animatable, 0.0f, spec, true, null, this, 8) === marker) {
                        a = marker
                    }
                }
                return a
            }
            4 -> {
                // Kind 4 never finishes with Unit: its loop is left only through a suspension, and
                // a bad label returns null.
                val node = arg as MagnifierUpdateState
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            jy0.W(o)
                            return@resume
                        }
                        if (label != 2) {
                            yd.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A resume at label 2 follows a frame wait, so the delayed Magnifier
                        // update happens here before the channel wait.
                        jy0.W(o)
                        val magnifier = node.C
                        if (magnifier != null) {
                            (magnifier.e as Magnifier).update()
                        }
                    } else {
                        jy0.W(o)
                    }
                    // Label 0 and label 2 wait on node.H before entering the loop. Label 1 skips
                    // that wait, since its resume means the wait has just ended.
                    val channel = node.H
                    if (channel != null) {
                        this.label = 1
                        if (channel.w(this) === marker) {
                            return marker
                        }
                    }
                }
                while (true) {
                    if (node.C != null) {
                        // While node.C is set, each round waits for a frame through the clock. The
                        // update after it runs here only if c returned without suspending;
                        // otherwise it runs on the label 2 resume.
                        val frameCallback = bc0(17)
                        this.label = 2
                        val clock = jy0.K(callContext)
                        val callback = FrameMillisCallback(1)
                        callback.e = frameCallback
                        if (clock.c(callback, this) === marker) {
                            break
                        }
                        val magnifier = node.C
                        if (magnifier != null) {
                            (magnifier.e as Magnifier).update()
                        }
                    }
                    val channel = node.H
                    if (channel != null) {
                        this.label = 1
                        if (channel.w(this) === marker) {
                            break
                        }
                    }
                }
                return marker
            }
            5 -> {
                var value: Any? = o
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    jy0.W(o)
                    // Unlike most kinds, this returns the value lg.D gives for the flow built from
                    // the MutableValue, or the resumed o at label 1, rather than Unit.
                    val state = arg as MutableValue
                    val producer = unnamed.r(28)
                    producer.e = state
                    val flow = jy0.V(producer)
                    val collector = SuspendPredicate(2, null, 0)
                    this.label = 1
                    value = lg.D(flow, collector, this)
                    if (value === marker) {
                        value = marker
                    }
                }
                return value
            }
            6 -> {
                val holder = arg as HighlightHolder
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // A flow built from the holder through i7(24) is handed to lg.v with a j0
                    // action bound to the same holder.
                    val producer = i7(24)
                    producer.e = holder
                    val flow = jy0.V(producer)
                    val action = j0(holder, null, 15)
                    this.label = 1
                    if (lg.v(flow, action, this) === marker) {
                        a = marker
                    }
                }
                return a
            }
            7 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // Same shape as kind 1, with a u6(2) block that carries the InteractionWatch.
                    val stopHolder = arg as InteractionWatch
                    val runner = stopHolder.holder.runner
                    val block = u6(2)
                    block.e = stopHolder
                    this.label = 1
                    FlowCollectHelper.j(runner, block, this)
                    a = marker
                }
                return a
            }
            8 -> {
                var value: Any? = o
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    jy0.W(o)
                    // Returns eg.t's value for an h0 wrapper around the DragScroller's channel, or
                    // the resumed o after label 1.
                    val channel = (arg as DragScroller).channel
                    this.label = 1
                    value = eg.t(h0(channel, null, 25), this)
                    if (value === marker) {
                        value = marker
                    }
                }
                return value
            }
            9 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = arg as CoroutineScope
                    jy0.W(o)
                } else {
                    jy0.W(o)
                    scope = arg as CoroutineScope
                }
                // The loop waits one frame at a time while lg.N holds for scope.g(). It returns
                // Unit once that check is false and the marker when a wait suspends.
                while (lg.N(scope.g())) {
                    val frameCallback = bc0(17)
                    // Stored before each wait so that a resume at label 1 can read the scope back
                    // from arg.
                    this.arg = scope
                    this.label = 1
                    if (jy0.K(callContext).c(frameCallback, this) === marker) {
                        a = marker
                        break
                    }
                }
                return a
            }
            10 -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // Same shape as kind 7, but with a u6(5) block.
                    val record = arg as InteractionWatch
                    val runner = record.holder.runner
                    val block = u6(5)
                    block.e = record
                    this.label = 1
                    FlowCollectHelper.j(runner, block, this)
                    a = marker
                }
                return a
            }
            11 -> {
                val node = arg as v02
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    } else {
                        jy0.W(o)
                    }
                } else {
                    jy0.W(o)
                    // The node's handler is invoked with the node itself. Because label is 2
                    // before the call, a resume at either 1 or 2 counts as completion.
                    val handler: PointerInputEventHandler = node.u
                    this.label = 2
                    if (handler.invoke(node, this) === marker) {
                        a = marker
                    }
                }
                return a
            }
            else -> {
                val marker = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        jy0.W(o)
                    } else {
                        yd.n("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    jy0.W(o)
                    // Any kind not matched above, kind 12 included, lands here; eg.t's value is
                    // never returned.
                    val dispatcher = arg as ActionDispatcher2
                    this.label = 1
                    val outcome = eg.t(fd(dispatcher, null, 1), this)
                    // This equals testing outcome against the marker: for any other outcome the
                    // expression yields a, which is Unit at this point.
                    if ((if (outcome !== marker) a else outcome) === marker) {
                        a = marker
                    }
                }
                return a
            }
        }
    }
}
