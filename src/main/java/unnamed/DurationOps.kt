package unnamed

import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.toDuration
import kotlin.time.toDurationUnit

/** A kotlin Duration of value in unit (a TimeUnit). */
object DurationOps {
    @JvmStatic
    fun toDuration(value: Long, unit: Any?): Duration = value.toDuration((unit as TimeUnit).toDurationUnit())
}
