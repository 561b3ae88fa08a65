/*
 * Lets a suspending block run with Density conversions forwarded to owner. startSuspended parks a
 * cancellable continuation. invokeWithTimeout races a block against a timer on layoutNode's scope
 * that fails the parked continuation with HandlerTimeoutException. resumeWith removes this
 * delegate from layoutNode's handler set under its lock and then forwards the result to
 * continuation. owner, layoutNode and continuation must be set before the members that use them
 * are called, or the assertions throw.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * Serves Density by forwarding to owner and acts as its own Continuation, whose context is
 * callerContext, so that must be set before the first resume.
 */
class DensityDelegate: Density, Continuation<Any?> {
    var owner: InputNode? = null
    var suspendedContinuation: CancellableContinuation<Any?>? = null
    var pointerInput: Dispatcher? = null
    var callerContext: CoroutineContext? = null
    var layoutNode: InputNode? = null

    override val context: CoroutineContext get() = callerContext!!

    var continuation: CancellableContinuation<Any?>? = null

    /**
     * This stores the input and the continuation, then stays suspended until something resumes
     * suspendedContinuation, for example the timeout in invokeWithTimeout.
     */
    suspend fun startSuspended(input: Dispatcher): Any? = suspendCancellableCoroutine { continuation ->
        pointerInput = input
        suspendedContinuation = continuation
    }

    override fun resumeWith(result: Result<Any?>) {
        val layoutNode = layoutNode!!
        // Unregistration happens under the node's lock before resuming, so the handler list no
        // longer holds this delegate when the continuation runs.
        synchronized(layoutNode.lock) { layoutNode.handlers.remove(this) }
        continuation!!.resumeWith(result)
    }

    suspend fun invokeWithTimeout(time: Long, block: suspend DensityDelegate.() -> Any?): Any? {
        // A non-positive timeout fails the pending wait at once.
        if (time <= 0L) {
            suspendedContinuation?.resumeWith(Result.failure(HandlerTimeoutException(time)))
        }
        // The timer runs on the node's scope, not the caller's. After time milliseconds it fails
        // the parked wait.
        val job = layoutNode!!.coroutineScope.launch {
            delay(time)
            suspendedContinuation?.resumeWith(Result.failure(HandlerTimeoutException(time)))
        }
        try {
            return block()
        } finally {
            // The timer is cancelled whether block returns or throws, so it cannot fire once block
            // has finished.
            job.cancel(TimeoutJobCancellation)
        }
    }

    suspend fun invokeWithTimeoutOrNull(time: Long, block: suspend DensityDelegate.() -> Any?): Any? =
        try {
            invokeWithTimeout(time, block)
        } catch (e: HandlerTimeoutException) {
            null
        }

    override val density: Float get() = owner!!.density
    override val fontScale: Float get() = owner!!.fontScale

    override fun roundToPx(f: Float): Int = owner!!.roundToPx(f)
    override fun toPxFromSize(l: Long): Float  = owner!!.toPxFromSize(l)

    override fun dpToPxLong(f: Float): Long = owner!!.dpToPxLong(f)

    override fun pxToDp(l: Long): Float = owner!!.pxToDp(l)

    /**
     * This is computed locally rather than forwarded, for example 10 at density 2.5 gives 25.
     */
    override fun dpToPx(f: Float): Float =  f * owner!!.density

    override fun sizeToDp(l: Long): Long = owner!!.sizeToDp(l)
    override fun toSpLong(f: Float): Long = owner!!.toSpLong(f)
    override fun sizeToPx(l: Long): Long = owner!!.sizeToPx(l)

    /**
     * This is the inverse of dpToPx, for example 25 at density 2.5 gives 10.
     */
    override fun pxToDpScaled(f: Float): Float = f / owner!!.density
    override fun intToDp(i: Int): Float = owner!!.intToDp(i)

    fun getLayoutState(): TouchConfiguration = PointerNodes.findViewParent(layoutNode!!).layoutState

    /**
     * On each axis, this returns half the amount by which the minimum size exceeds the node size,
     * or 0 when the node is larger. For example, a minimum width of 48 px and a node width of 40
     * gives x = 4.
     */
    fun calculateCenterOffset(): Long {
        val node = layoutNode!!
        val maxIntrinsicSize = node.sizeToPx(getLayoutState().minimumSize)
        val position = node.size
        val x = max(0.0f, Float.fromBits((maxIntrinsicSize shr 32).toInt()) - (position shr 32).toInt()) / 2.0f
        val y = max(0.0f, Float.fromBits((maxIntrinsicSize and 0xFFFFFFFFL).toInt()) - (position and 0xFFFFFFFFL).toInt()) / 2.0f
        // Both halves are packed as raw float bits into one Long.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
