package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * The cancellation handler of a frame wait on a FrameScheduler (kind 1, given to
 * invokeOnCancellation): the registration kept in [throwable] is disposed, so the cancelled
 * request leaves the pending ones.
 */
class ResumeTask2(@JvmField val kind: Int) : (Throwable?) -> Unit {
    @JvmField var throwable: Any? = null

    override fun invoke(cause: Throwable?) {
        (throwable as DisposableHandle).dispose()
    }
}
