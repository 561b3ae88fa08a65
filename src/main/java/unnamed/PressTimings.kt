package unnamed

import android.view.ViewConfiguration

/** Timings of press handling. */
object PressTimings {
    /** How long a press waits before it shows as pressed, so a scroll that starts at once shows none (ms). */
    @JvmField
    val tapDelayMillis: Long = ViewConfiguration.getTapTimeout().toLong()
}
