package unnamed

import android.net.Uri
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job

// These are used internally in unnamed.

internal suspend fun runUriInvoke(fn: suspend (Uri) -> Any?, uri: Uri) {
    fn(uri)
}

internal suspend fun runPriorityAction(action: AnyPriorityAction, owner: Owner) {
    // The owner is set before mutate runs, so the action always receives a record with its owner
    // filled in.
    val record = ActionRecord(1)
    record.owner = owner
    action.mutate(record)
}

internal suspend fun runLockedDensity(job: Job, density: LockedDensity) {
    // The density is released after the job has finished, or when the wait for it is cancelled,
    // so it never stays locked.
    try {
        job.join()
    } finally {
        density.release()
    }
}

internal suspend fun runAnimationLoop(onStart: (() -> Unit)?, holder: AnimationSpecHolder) {
    onStart?.invoke()
    // The count increases only after the 350 ms pause. A cancellation during the delay leaves it
    // unchanged.
    delay(350)
    holder.setCount(holder.getCount() + 1)
}

internal suspend fun runEquivalence(checker: EquivalenceChecker, value: Any?) {
    checker.check(value)
}

internal suspend fun runSendCheck(owner: CacheOwner, view: View) {
    try {
        CoroutineRunner.runWith(owner.context, OwnerWaitBlock(2, null, 1))
    } finally {
        // Only clear the tag while it still points at this owner
        if (ViewTags.owner(view) === owner) {
            view.setTag(2131034155, null)
        }
    }
}
