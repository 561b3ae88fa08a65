/*
 * Runs one of two suspending jobs chosen by kind. Kind 0 starts a floating ActionMode for a view,
 * waits until the session's finished channel yields a value, and then tears the mode down. Any
 * other kind publishes a PendingRequest on the host until the request completes. Both paths undo
 * their effect in a finally block, so cancelling the coroutine also triggers teardown.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

class ActionModeStarter(
    private val source: ModeOwner,
    private val payload: Any?,
    private val kind: Int,
    ) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val host = source as ActionModeWrapper
                val observer = host.observer
                val view = host.view
                // The session carries the finished channel. Whoever ends the mode sends on it, and
                // that wakes the receive below.
                val session = ActionModeSession()
                val finished = ArrayFactory.newChannel(0, 7, null)
                session.finished = finished
                val target = payload as ActionTarget

                // Handlers 0 and 1 share the host and target and become the spec's primary and
                // secondary actions.
                val p0 = MenuActionHandler(0).apply {
                    this.host = host
                    this.target = target
                }

                val p1 = MenuActionHandler(1).apply {
                    this.host = host
                    this.target = target
                }

                var parentD = ActionModeSpec().apply {
                    this.session = session
                    primaryAction = p0
                    secondaryAction = p1
                    this.view = view
                }
                // A decorator can replace the spec outright. A null result keeps the spec built
                // above.
                host.specDecorator?.invoke(parentD)?.let { parentD = it }

                // Off the view's own looper, the start is posted to the view; the task, built for
                // this spec and session, is kept on host so the teardown can drop it.
                if (Looper.myLooper() != view.handler?.looper) {
                    val startTask = DeferredTask(0).apply {
                        this.host = host
                        spec = parentD
                        this.session = session
                    }.also { host.startTask = it }
                    view.post(startTask)
                } else {
                    // If startActionMode returns null, the method returns before the try, so the
                    // observer is not notified and no teardown runs.
                    val messageForAction = view.startActionMode(ActionModeCallbackAdapter().also { it.spec = parentD }, ActionMode.TYPE_FLOATING)
                    if (messageForAction != null) host.actionMode = messageForAction else return
                }
                try {
                    // This suspends until something is sent on finished. Cancellation leaves
                    // through the same finally block.
                    finished.receive()
                } finally {
                    observer.onModeFinished()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // The finish task is created once and cached on host, so later teardowns
                        // post the same runnable.
                        val finishTask = host.finishTask ?: HostRunnable(4).apply {
                            this.host = host
                        }.also { host.finishTask = it }
                        view.post(finishTask)
                    } else {
                        host.actionMode?.finish()
                    }
                    // This removes a start task that may still be queued, so the mode is not
                    // started after teardown.
                    host.startTask?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
            }
            else -> {
                val request = payload as PendingRequest
                val current = (source as RequestHost).currentRequest
                try {
                    current.value = request
                    // The request stays visible in currentRequest only while this waits. The
                    // finally block clears it even on cancellation.
                    request.completion.receive()
                } finally {
                    current.value = null
                }
            }
        }
    }
}
