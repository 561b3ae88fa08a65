/*
 * Handles pointer input in one of four modes chosen by kind, and each mode casts owner to a
 * different type. Mode 0 records a tracked pointer id and position on a ViewCallback until no
 * change in an event has d set. Mode 1 keeps ec1.z in step with whether input is active. Mode 2
 * reads one down, passes its c to a callback, then reads one later change. Any other kind reports
 * every Initial-pass event to du in a loop with no exit of its own.
 */
package unnamed

class FlowCollector(
    val owner: Any,
    val kind: Int
) : suspend (u02) -> Unit {
    override suspend fun invoke(h: u02) {
        when (kind) {
            0 -> {
                val tracker = owner as ViewCallback
                val down = h22.b(h) as hh1
                tracker.h = down.a
                tracker.b = down.c
                while (true) {
                    val changes = (h.b(Dispatcher.Main) as ah1).a
                    val list = ArrayList<hh1>(changes.size)
                    for (index in 0 until changes.size) {
                        val change = changes[index] as hh1
                        if (change.d) {
                            list.add(change)
                        }
                    }
                    // Keep following the tracked pointer, else fall back to the first pressed one.
                    var found: hh1? = null
                    for (index in 0 until list.size) {
                        if (uy0.z(list[index].a, tracker.h)) {
                            found = list[index]
                            break
                        }
                    }
                    if (found == null) {
                        found = ao.j0(list) as hh1?
                    }
                    if (found != null) {
                        tracker.h = found.a
                        tracker.b = found.c
                    }
                    // An empty list ends mode 0 with h reset to -1, while b keeps the last
                    // position written.
                    if (list.isEmpty()) {
                        tracker.h = -1L
                        return
                    }
                }
            }
            1 -> {
                val state = owner as ec1
                while (true) {
                    val event = h.b(Dispatcher.Main) as ah1
                    val type = event.f
                    // Types 10 and 11 force active and 12 clears it. Type 6 keeps the previous z.
                    // Any other type is active only if some change has d set.
                    val active = if (type == 10 || type == 11) {
                        true
                    } else if (type == 12) {
                        false
                    } else if (type == 6) {
                        state.z
                    } else {
                        var pressed = false
                        val changes = event.a
                        for (index in 0 until changes.size) {
                            if ((changes[index] as hh1).d) {
                                pressed = true
                                break
                            }
                        }
                        pressed
                    }
                    if (state.z && !active) {
                        val pending = state.x
                        // Runs only on a true-to-false flip, when pending is null or its b() is
                        // false and |B| exceeds y; for example, B = -5 and y = 2 qualifies.
                        if ((pending == null || !pending.b()) && Math.abs(state.B) > state.y) {
                            state.u1(0.0f)
                        }
                    }
                    state.z = active
                }
            }
            2 -> {
                val down = h22.b(h) as hh1
                down.a()
                @Suppress("UNCHECKED_CAST")
                val onDown = owner as (PackedOffset) -> Unit
                onDown(down.c)
                // onDown has already received the down's c; a null result here skips the second
                // a() call.
                val up = h22.i(h, Dispatcher.Main) as hh1?
                up?.a()
            }
            else -> {
                // Each event passes the negation of ms1.a(event) to du.h.
                while (true) {
                    val event = h.b(Dispatcher.Initial) as ah1
                    (owner as du).h(!ms1.a(event))
                }
            }
        }
    }
}
