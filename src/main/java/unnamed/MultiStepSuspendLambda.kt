/*
 * Runs the suspend bodies of several coroutine tasks. One collects queued items and launches work
 * for the newest one. Two run a block under a mutex while recording it as the current mutation.
 * One runs two context checks in parallel on the IO dispatcher, and one shares a generated file
 * through a chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import unnamed.MutationRecord.MutationInterruptedException

// These are used internally in unnamed.

// poll is kotlinx's ReceiveChannel.poll (deprecated in favour of tryReceive): the queued item, or null.
@Suppress("DEPRECATION_ERROR")
internal suspend fun runStateFlowCollect(
    itemsHolder: ItemChannel,
    scope: CoroutineScope,
    processor: AnimatedValue,
    firstState: MutableValue,
    secondState: MutableValue,
) {
    val iterator = itemsHolder.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Prefer the newest queued item over the one just received
        var latest: Any? = itemsHolder.poll()
        // A FailureResult from poll counts as nothing queued, so the item just received is used
        // instead.
        if (latest is FailureResult) {
            latest = null
        }
        // For example, if A and B are queued, A is received and B is polled, so the launch uses B
        // and A is skipped.
        val value = latest ?: item
        @Suppress("UNCHECKED_CAST")
        scope.launch(
            block = CoroutineLambda(value, processor, firstState, secondState, null, 2)
                as suspend CoroutineScope.() -> Unit
        )
    }
}

internal suspend fun <R> runGuardedMutation(
    scope: CoroutineScope,
    mutex: GuardedMutex,
    block: suspend () -> R,
): R {
    val priority = MutationPriority.Default
    // The cast throws if the context has no entry under this key, before any mutation is
    // installed.
    val job = scope.coroutineContext[ContextKeys.CALLBACK] as Job
    val mutation = MutationRecord(priority, job)
    GuardedMutex.install(mutex, mutation)
    val lock = mutex.lock
    lock.lock()
    try {
        try {
            return block()
        } finally {
            // The compare-and-set clears only this record, so a newer mutation that has already
            // replaced it stays current.
            mutex.current.compareAndSet(mutation, null)
        }
    } finally {
        // The lock is released in the outer finally, so it is freed even if clearing the record
        // throws.
        lock.unlock(null)
    }
}

internal suspend fun <R> runMutation(
    scope: CoroutineScope,
    mutex: GuardedMutex,
    block: suspend () -> R,
): R {
    val priority = PriorityLevel.Default
    val job = scope.coroutineContext[ContextKeys.CALLBACK] as Job
    val mutation = MutationRecord()
    mutation.job = job
    val current = mutex.current
    var previous: MutationRecord?
    do {
        previous = current.get()
        // The swap retries until it succeeds, and gives up with a CancellationException if the
        // running mutation has a higher priority.
        if (previous != null && priority.compareTo(previous.priority) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
    } while (!current.compareAndSet(previous, mutation))
    if (previous != null) {
        // The displaced mutation's job is cancelled only after this record is installed, and this
        // call then waits on the lock that mutation still holds.
        previous.job.cancel(MutationInterruptedException("Mutation interrupted", 1))
    }
    val lock = mutex.lock
    lock.lock()
    try {
        try {
            return block()
        } finally {
            mutex.current.compareAndSet(mutation, null)
        }
    } finally {
        lock.unlock(null)
    }
}

internal suspend fun runContextChecks(
    scope: CoroutineScope,
    context: Context,
    firstState: MutableValue,
    secondState: MutableValue,
) {
    @Suppress("UNCHECKED_CAST")
    val first = scope.async(
        Dispatchers.IO,
        block = ContextCheckTask(context, null, 2) as suspend CoroutineScope.() -> Boolean
    )
    @Suppress("UNCHECKED_CAST")
    val second = scope.async(
        Dispatchers.IO,
        block = ContextCheckTask(context, null, 1) as suspend CoroutineScope.() -> Boolean
    )
    // Both checks start before either is awaited, so they run concurrently, and the states are
    // written first then second.
    firstState.value = first.await()
    secondState.value = second.await()
}

internal suspend fun runShareIntent(
    onStart: () -> Unit,
    onDone: (Boolean) -> Unit,
    context: Context,
    title: String,
    createFile: suspend () -> File,
    mimeType: String,
) {
    onStart()
    // onDone(true) marks the share as busy, and the finally resets it after success, failure or
    // cancellation.
    onDone(true)
    try {
        @Suppress("UNCHECKED_CAST")
        val file = withContext(
            Dispatchers.IO,
            ShareFileFactory(createFile, null, 3) as suspend CoroutineScope.() -> File
        )
        val uri: Uri = FileProvider.getUriForFile(context, file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.setDataAndType(uri, mimeType)
        // The chooser's target app needs this read grant to open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, title))
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of showing a failure toast.
        if (e is CancellationException) throw e
        Toast.makeText(context, "分享失败：${e.message}", Toast.LENGTH_LONG).show()
    } finally {
        onDone(false)
    }
}
