/*
 * Loads an app icon inside a coroutine and publishes it: on the first run r asks
 * IconCache.INSTANCE.loadIcon for appInfo's icon at iconSize. If that call suspends, label 1 marks
 * the resume. The value, whether it arrives directly or on resume, is set on iconState as a
 * nullable Bitmap, and r returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AppIconLoadContinuation(
    @JvmField val appContext: Context,
    @JvmField val appInfo: ApplicationInfo,
    @JvmField val iconSize: Int,
    @JvmField val iconState: MutableValue,
    wt1: Continuation<Any?>?
) : p02(2, wt1), TwoArgLambda {
    /**
     * Keeps iconState across the suspension so the resume path writes to the same holder.
     */
    @JvmField
    var pendingState: MutableValue? = null

    @JvmField
    var label: Int = 0

    override fun g(o: Any?, o1: Any?): Any? {
        return (p(o1 as Continuation<Any?>, o) as AppIconLoadContinuation).r(Unit)
    }

    override fun p(wt1: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        // The second argument isn't used; every copy gets the same context, app info, size and
        // state.
        return AppIconLoadContinuation(appContext, appInfo, iconSize, iconState, wt1)
    }

    override fun r(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        val label = this.label
        var result: Any? = o
        val state: MutableValue?
        if (label != 0) {
            if (label != 1) {
                yd.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = this.pendingState
            jy0.W(o)
        } else {
            jy0.W(o)
            val cache = IconCache.INSTANCE
            this.pendingState = iconState
            state = iconState
            this.label = 1
            result = cache.loadIcon(appContext, appInfo, iconSize, this)
            if (result === marker) {
                return marker
            }
        }
        // Reached either when loadIcon returns without suspending or after a resume at label 1;
        // the cast allows a null bitmap.
        state!!.setValue(result as Bitmap?)
        return Unit
    }
}
