/*
 * Runs an endless three-argument suspend loop for an sl1 owner, plus two helpers that reset or
 * drain the owner's collections. Each pass waits until owner.G() reports work. While owner.O()
 * holds, it hands the g9 runner a block built from the owner and eight working collections, then
 * applies the changes saved in owner.n to each reference moved out of owner.l. Before every
 * suspension the locals are copied into fields and state is set, so r() can reload them on resume:
 * state 1 continues at the O() check and state 2 at the apply step. owner.k, l, m, n and o are
 * read and cleared here only while holding owner.c.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base p02 gets arity 3. Each call to f creates a fresh instance, so the working fields below
 * belong to that run, not to the instance f is called on.
 */
class CacheFlushCoroutine(
    val owner: sl1,
    completion: Continuation<Any?>?
) : p02(3, completion), ThreeArgFunction {
    /**
     * Holds firstList across suspensions. Like the other working fields below, it is written just
     * before each suspension and read back when r() resumes with state 1 or 2.
     */
    var firstList: MutableList<Any?>? = null
    var secondList: MutableList<Any?>? = null
    var compositions: MutableList<Any?>? = null
    var compositionSet: ScatterHashSet? = null
    var changedSet: ScatterHashSet? = null
    var observedSet: ScatterHashSet? = null
    var observedView: Set<*>? = null
    var releasedSet: ScatterHashSet? = null
    /**
     * 0 means the first call to r(), 1 resumes after the wait for owner.G(), and 2 resumes after
     * runner.c. Any other value ends in yd.n and a null result.
     */
    var state: Int = 0
    /**
     * Set by f before the first r() call. Step 1 dereferences it with !!, so it must be non-null
     * once owner.O() is true.
     */
    var runner: g9? = null

    /**
     * Ignores the first argument, takes the runner from the second and the completion from the
     * third, and starts the new instance at once. It returns COROUTINE_SUSPENDED whatever the
     * first r() pass does.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        val runner = o1 as g9?
        val completion = o2 as Continuation<Any?>?
        val coroutine = CacheFlushCoroutine(owner, completion)
        coroutine.runner = runner
        coroutine.r(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun r(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val firstList: MutableList<Any?>?
        val secondList: MutableList<Any?>?
        val compositions: MutableList<Any?>?
        val compositionSet: ScatterHashSet?
        val changedSet: ScatterHashSet?
        val observedSet: ScatterHashSet?
        val observedView: Set<*>?
        val releasedSet: ScatterHashSet?
        val runner: g9?
        var step: Int
        // Both resume branches reload every working field and re-enter the loop at the matching
        // step. jy0.W is applied to the resume value on every entry path before any work is done.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    yd.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                releasedSet = this.releasedSet
                observedView = this.observedView
                observedSet = this.observedSet
                changedSet = this.changedSet
                compositionSet = this.compositionSet
                compositions = this.compositions
                secondList = this.secondList
                firstList = this.firstList
                runner = this.runner
                jy0.W(o)
                step = 2
            } else {
                releasedSet = this.releasedSet
                observedView = this.observedView
                observedSet = this.observedSet
                changedSet = this.changedSet
                compositionSet = this.compositionSet
                compositions = this.compositions
                secondList = this.secondList
                firstList = this.firstList
                runner = this.runner
                jy0.W(o)
                step = 1
            }
        } else {
            jy0.W(o)
            runner = this.runner
            firstList = ArrayList()
            secondList = ArrayList()
            compositions = ArrayList()
            compositionSet = ScatterHashSet()
            changedSet = ScatterHashSet()
            observedSet = ScatterHashSet()
            // The collections are created only on the first call. observedView is built once from
            // observedSet through jy0.b0 and reused on every later pass.
            observedView = jy0.b0(observedSet)
            releasedSet = ScatterHashSet()
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    // Taking owner.c with an empty block makes this step wait for any thread that
                    // currently holds the lock before owner.G() is checked.
                    synchronized(this.owner.c) {}
                    val owner = this.owner
                    // The fields are saved with state = 1 before the possible suspension, so a
                    // resume after the wait goes straight to the O() check.
                    this.runner = runner
                    this.firstList = firstList
                    this.secondList = secondList
                    this.compositions = compositions
                    this.compositionSet = compositionSet
                    this.changedSet = changedSet
                    this.observedSet = observedSet
                    this.observedView = observedView
                    this.releasedSet = releasedSet
                    this.state = 1
                    val result: Any?
                    if (!owner.G()) {
                        // Park until the owner has work again
                        val continuation = rl(1, eg.L(this))
                        continuation.u()
                        // owner.G() is checked again under owner.c before the continuation is
                        // stored in owner.r. Work that appeared after the first, unlocked check
                        // therefore resumes the continuation at once instead of leaving it parked.
                        val resumeNow: rl? = synchronized(owner.c) {
                            if (owner.G()) {
                                continuation
                            } else {
                                owner.r = continuation
                                null
                            }
                        }
                        // The resume runs after the lock is released, so i(Unit) never runs while
                        // owner.c is held.
                        resumeNow?.i(Unit)
                        var waited = continuation.t()
                        // Any immediate result other than COROUTINE_SUSPENDED is treated as Unit.
                        if (waited !== COROUTINE_SUSPENDED) {
                            waited = Unit
                        }
                        result = waited
                    } else {
                        result = Unit
                    }
                    if (result === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val owner = this.owner
                    // While O() is false the loop returns to step 0 and waits again. When it is
                    // true, the runner receives one oc block that captures the owner and all eight
                    // working collections.
                    if (owner.O()) {
                        val block = oc(2)
                        block.e = owner
                        block.f = observedSet
                        block.g = releasedSet
                        block.h = firstList
                        block.i = secondList
                        block.j = compositionSet
                        block.k = compositions
                        block.l = changedSet
                        block.m = observedView
                        this.runner = runner
                        this.firstList = firstList
                        this.secondList = secondList
                        this.compositions = compositions
                        this.compositionSet = compositionSet
                        this.changedSet = changedSet
                        this.observedSet = observedSet
                        this.observedView = observedView
                        this.releasedSet = releasedSet
                        // state = 2 makes a resume after runner.c land on the apply step rather
                        // than on another O() check.
                        this.state = 2
                        if (runner!!.c(block, this) === suspended) {
                            return suspended
                        }
                        step = 2
                        continue
                    }
                    step = 0
                }
                else -> {
                    val owner = this.owner
                    // Under the lock, pending references are moved out of owner.l and paired with
                    // their entries from owner.n. Then l, both tracker parts, o and n are cleared,
                    // so each entry is handed out by one pass only. With nothing pending, y71.b is
                    // used instead.
                    val pending: ListenerList = synchronized(owner.c) {
                        if (owner.l.j()) {
                            val moved = v11.d(owner.l)
                            owner.l.a()
                            val tracker = owner.m
                            (tracker.e as q21).a()
                            (tracker.f as q21).a()
                            owner.o.a()
                            val collected = ListenerList(moved.b)
                            val items = moved.a
                            val count = moved.b
                            for (position in 0 until count) {
                                val reference = items[position] as n11
                                // Each lookup happens before owner.n is cleared. A null second
                                // part is skipped in the apply loop below.
                                val saved = owner.n.g(reference)
                                collected.a(EntryPair(reference, saved))
                            }
                            owner.n.a()
                            collected
                        } else {
                            y71.b
                        }
                    }
                    // The saved state is applied outside the lock.
                    val items = pending.a
                    val count = pending.b
                    for (position in 0 until count) {
                        val pair = items[position] as EntryPair
                        val reference = pair.first as n11
                        val saved = pair.second as m11?
                        if (saved != null) {
                            val composition = reference.c
                            val changes = composition.x
                            val slots = composition.h
                            val observer = composition.y.z()
                            // Per entry the order is: changes.g(slots, observer), then xr.d passes
                            // the changes to the writer from saved.a.f(). writer.e gets false if
                            // xr.d throws, and the exception is rethrown. It gets true on success,
                            // and only success calls changes.c(). changes.a() runs in every case,
                            // even when an exception leaves the loop.
                            try {
                                changes.g(slots, observer)
                                val writer = saved.a.f()
                                try {
                                    xr.d(writer, changes)
                                } catch (e1: Throwable) {
                                    writer.e(false)
                                    throw e1
                                }
                                writer.e(true)
                                changes.c()
                            } finally {
                                changes.a()
                            }
                        }
                    }
                    // After every apply pass the owner's counters are reset: a is set to 0 and b
                    // receives f(bc0(25)). The loop then goes back to waiting.
                    val counters = this.owner.b
                    (counters.a as ue).set(0)
                    (counters.b as gf).f(bc0(25))
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Everything runs under owner.c. It empties both lists and calls a() and owner.P on each
         * entry of compositions, disposedSet and releasedSet, and calls i() on each entry of
         * changedSet. Each of the four sets gets b() afterwards; clearedSet is not visited first.
         */
        @JvmStatic
        fun clearAll(
            owner: sl1,
            firstList: MutableList<Any?>,
            secondList: MutableList<Any?>,
            compositions: MutableList<Any?>,
            disposedSet: ScatterHashSet,
            changedSet: ScatterHashSet,
            clearedSet: ScatterHashSet,
            releasedSet: ScatterHashSet
        ) {
            synchronized(owner.c) {
                firstList.clear()
                secondList.clear()
                val size = compositions.size
                for (position in 0 until size) {
                    val composition = compositions[position] as es
                    composition.a()
                    owner.P(composition)
                }
                compositions.clear()
                // Visit every occupied slot of the set: a metadata byte below 0x80 marks a full slot
                val values = disposedSet.b
                val metadata = disposedSet.a
                // Each metadata Long covers a group of eight slots, and the final word is never
                // scanned. lastGroup is therefore size - 2, and a set with fewer than two words is
                // skipped entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Per byte, the masked value keeps the high bit only when the high bit is
                        // set and the lowest bit is clear. A group is skipped only when all eight
                        // bytes match that, so it holds no full slot.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The count is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. With lastGroup = 2, group 1 gives (1 - 2).inv() = 0, shifted
                            // 0, so 8. Group 2 gives 0.inv() = -1, whose ushr 31 is 1, so 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // The slot index is group * 8 + slot, so group 2, slot 3 reads
                                    // values[19].
                                    val composition = values[(group shl 3) + slot] as es
                                    composition.a()
                                    owner.P(composition)
                                }
                                // This brings the next slot's byte into the low eight bits.
                                word = word shr 8
                            }
                            // A count below 8 means lastGroup was just scanned, so the scan ends.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                disposedSet.b()
                val changedValues = changedSet.b
                val changedMetadata = changedSet.a
                val changedLastGroup = changedMetadata.size - 2
                if (changedLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = changedMetadata[group]
                        // Same group scan as for disposedSet, but each full slot of changedSet
                        // only gets i().
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - changedLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    (changedValues[(group shl 3) + slot] as es).i()
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == changedLastGroup) {
                            break
                        }
                        group++
                    }
                }
                changedSet.b()
                // clearedSet is passed to b() without any per-entry call.
                clearedSet.b()
                val releasedValues = releasedSet.b
                val releasedMetadata = releasedSet.a
                val releasedLastGroup = releasedMetadata.size - 2
                if (releasedLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = releasedMetadata[group]
                        // Same group scan again. Each full slot of releasedSet gets a() and
                        // owner.P, like disposedSet.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - releasedLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = releasedValues[(group shl 3) + slot] as es
                                    composition.a()
                                    owner.P(composition)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == releasedLastGroup) {
                            break
                        }
                        group++
                    }
                }
                releasedSet.b()
            }
        }

        /**
         * Clears list outside the lock, then under owner.c copies every entry of owner.k into it
         * and empties owner.k. An entry that is not an n11 throws before owner.k is cleared, which
         * leaves owner.k unchanged.
         */
        @JvmStatic
        fun drainPending(list: MutableList<Any?>, owner: sl1) {
            list.clear()
            synchronized(owner.c) {
                val pending = owner.k
                val size = pending.size
                for (position in 0 until size) {
                    list.add(pending[position] as n11)
                }
                owner.k.clear()
            }
        }
    }
}
