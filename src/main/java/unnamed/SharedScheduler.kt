package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

/** A pool of threads for coroutine blocks (kotlinx's own pools run them); its queue takes the blocks. */
class SharedScheduler {
    @JvmField
    val queue: BlockQueue = BlockQueue()
}

/**
 * Takes blocks for a [SharedScheduler]: each runs as a [RunnableTask] stamped with its submission
 * time, on the io threads when it may block and on the default threads when not. tailDispatch (a
 * fairness hint) changes nothing here.
 */
class BlockQueue {
    fun enqueue(block: Runnable, blocking: Boolean, @Suppress("UNUSED_PARAMETER") tailDispatch: Boolean) {
        val task = RunnableTask(System.nanoTime(), blocking)
        task.task = block
        (if (blocking) Dispatchers.IO else Dispatchers.Default).dispatch(EmptyCoroutineContext, task)
    }
}
