/*
 * Handles a touch event by passing it, along with this handler and pendingRef, into a coroutine
 * scope. handleTouch is declared to return Nothing, so it can only end by throwing or by
 * suspending forever.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewTouchHandler : CoroutineScope {
    @JvmField var view: View? = null
    @JvmField var dispatcher: TextInputSession? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var pendingRef: AtomicReference<Any?>? = null

    /**
     * Delegates to scope, which must be set before any coroutine starts here, or the non-null
     * assertion throws.
     */
    override val coroutineContext: CoroutineContext
        get() = scope!!.coroutineContext

    suspend fun handleTouch(event: AppInfo): Nothing {
        val pending = pendingRef
        val factory = TaggedLambda(2).apply {
            first = event
            second = this@ViewTouchHandler
        }
        return SessionScope.coroutineScope(
            CoroutineLambda(factory, pending, CoroutineStateMachine(this, null, 3), null, 0x10)
        )
    }
}
