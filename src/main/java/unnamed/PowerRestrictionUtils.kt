package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit

import android.app.AppOpsManager
import android.content.ClipData
import android.content.ContentValues
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.inputmethod.EditorInfo
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object PowerRestrictionUtils {

    @JvmField
    var iconCache: li0? = null

    @JvmField
    var otherIconCache: li0? = null

    /**
     * Holds the icon that getCheckCircle builds on its first call; it stays null until then, and
     * nothing here clears it.
     */
    @JvmField
    var checkCircleCache: li0? = null

    /**
     * Filled by getColorLens on its first call, the same way as checkCircleCache.
     */
    @JvmField
    var colorLensCache: li0? = null

    @JvmField
    var extraIconCache: li0? = null

    /**
     * Filled by getExpandLess on its first call, the same way as checkCircleCache.
     */
    @JvmField
    var expandLessCache: li0? = null

    /**
     * Parses comma-separated name=count pairs whose names must be SourceType constants; this is
     * the form formatCategoryCounts writes and the last field of M and A lines carries. Empty text
     * returns EmptyMapHolder.d. Otherwise a LinkedHashMap keeps first-seen order, and a repeated
     * name overwrites the earlier count in its original slot. Example: "X=3,bogus=1,Y=-2,Z=abc",
     * with X and Y valid constants, yields X→3 and Y→0, dropping the unknown name and the
     * unparseable count.
     */
    @JvmStatic
    fun parseCategoryCounts(text: String): Map<*, *> {
        if (text.length == 0) {
            return EmptyMapHolder.d
        }
        val map = LinkedHashMap<Any, Int>()
        for (entry in StringHelpers.B0(text, charArrayOf(',')) as List<String>) {
            // Only positions of '=' above 0 are used, so an entry with nothing before its '=' is
            // skipped.
            var separator = StringHelpers.t0(entry, '=', 0, 6)
            if (separator > 0) {
                val name = entry.substring(0, separator)
                // An unknown constant name makes valueOf throw; the catch turns it into null, and
                // continue drops just this entry.
                val category = (try {
                    SourceType.valueOf(name)
                } catch (e: Throwable) {
                    null
                }) ?: continue
                separator++
                val count = StringParsing.n0(entry.substring(separator), 10)
                if (count != null) {
                    // Negative counts are stored as 0; a count that n0 cannot parse (null) leaves
                    // the name out entirely.
                    map[category] = if (count < 0) 0 else count
                }
            }
        }
        return map
    }

    /**
     * Parses ';'-separated name=count pairs with free-form names, the inverse of
     * formatNamedCounts. Names go through decodeField, so an escaped ';' or '=' inside a name
     * survives. Unlike the enum-keyed parsers, no name is rejected; negative counts clamp to 0,
     * and unparseable counts are dropped.
     */
    @JvmStatic
    fun parseNamedCounts(text: String): Map<*, *> {
        if (text.length == 0) {
            return EmptyMapHolder.d
        }
        val map = LinkedHashMap<Any, Int>()
        for (entry in StringHelpers.B0(text, charArrayOf(';')) as List<String>) {
            var separator = StringHelpers.t0(entry, '=', 0, 6)
            if (separator > 0) {
                val name = decodeField(entry.substring(0, separator))
                separator++
                val count = StringParsing.n0(entry.substring(separator), 10)
                if (count != null) {
                    map[name] = if (count < 0) 0 else count
                }
            }
        }
        return map
    }

    /**
     * Works like parseCategoryCounts, but names must be KeyedEnum constants; it reads what
     * formatSourceCounts writes, found in M field 14 and A field 8.
     */
    @JvmStatic
    fun parseSourceCounts(text: String): Map<*, *> {
        if (text.length == 0) {
            return EmptyMapHolder.d
        }
        val map = LinkedHashMap<Any, Int>()
        for (entry in StringHelpers.B0(text, charArrayOf(',')) as List<String>) {
            var separator = StringHelpers.t0(entry, '=', 0, 6)
            if (separator > 0) {
                val name = entry.substring(0, separator)
                val source = (try {
                    KeyedEnum.valueOf(name)
                } catch (e: Throwable) {
                    null
                }) ?: continue
                separator++
                val count = StringParsing.n0(entry.substring(separator), 10)
                if (count != null) {
                    map[source] = if (count < 0) 0 else count
                }
            }
        }
        return map
    }

    @JvmStatic
    fun registerCancelHandler(continuation: rl, handler: (Throwable?) -> Unit) {
        val cancelHandler = nl(1)
        cancelHandler.b = handler
        continuation.x(cancelHandler)
    }

    /**
     * Encodes a millisecond count as a raw duration value: the count moves up one bit and the low
     * bit is set to 1, whereas toDuration stores nanoseconds shifted with the low bit left at 0.
     * Example: 5 becomes 11. Callers keep the value within ±4611686018427387903, as toDuration
     * does, so the shift does not lose the top bit.
     */
    @JvmStatic
    fun millisToDuration(value: Long): Long {
        return (value shl 1) + 1L
    }

    // Emits every element of the channel; when consume is set the channel is cancelled afterwards.
    @JvmStatic
    suspend fun consumeEach(
        collector: FlowCollector<Any?>,
        channel: ReceivingChannel,
        consume: Boolean
    ) {
        // Each element is handed to collector.n in the order the channel's own iterator yields it.
        try {
            val iterator = channel.iterator()
            while (iterator.b()) {
                collector.n(iterator.c())
            }
        } catch (e: Throwable) {
            // On any failure, including one thrown by the collector, a consuming call cancels the
            // channel. A CancellationException is passed on as is; any other error becomes the
            // cause of a new CancellationException. The original exception is rethrown whether or
            // not consume is set.
            if (consume) {
                val cause = e as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").also {
                        it.initCause(e)
                    }
                channel.a(cause)
            }
            throw e
        }

        // Normal completion cancels with a null cause; with consume false the channel is left open
        // for other readers.
        if (consume) {
            channel.a(null)
        }
    }

    /**
     * Writes the snapshot in the text form parseRuleConfig reads: a "v1" line, one M line of 16
     * pipe-separated parts, then one B line per bucket, one A line per app and one R line per
     * recent event. Free-text fields go through escapeField, so they cannot contain the '|', ',',
     * ';', '=' or newline separators; enum names and numbers are written raw. Parsing is
     * positional, so a new field must go at the same index in both methods.
     */
    @JvmStatic
    fun serializeConfig(ic: FreezeSnapshot): String {
        val q = ic.sourceNote

        // The 4096-character capacity is only an initial size; the builder grows as more B, A and
        // R lines are appended.
        return StringBuilder(4096)
            .append("v1\nM|")
            .append(ic.window.name)
            .append('|')
            .append(
                if (ic.success) '1' else '0'
            )
            .append('|')
            .append(ic.sinceMillis)
            .append('|')
            .append(ic.generatedAtMillis)
            .append('|')
            .append(ic.freezeCount)
            .append('|')
            .append(ic.screenOffWakeCount)
            .append('|')
            .append(ic.screenOffMillis)
            .append('|')
            .append(ic.protectedCount)
            .append('|')
            .append(ic.killBlockedCount)
            .append('|')
            .append(ic.frozenMillisTotal)
            .append('|')
            .append(ic.memoryBytes)
            .append('|')
            .append(
                if (q != null) '1' else '0'
            )
            .append('|')
            .append(
                escapeField(q ?: "")
            )
            .append('|')
            .append(formatSourceCounts(ic.wakeByCategory))
            .append('|')
            .append(formatCategoryCounts(ic.interceptByRule))
            .append('\n')
            .apply {
                // Each B line holds the escaped label, then screenOn and screenOff;
                // parseRuleConfig needs at least 4 parts and passes the two counts to DayEntry
                // before the decoded label.
                for (gz in ic.buckets as List<DayEntry>) {
                    append("B|")
                    append(escapeField(gz.label))
                    append('|')
                    append(gz.screenOn)
                    append('|')
                    append(gz.screenOff)
                    append('\n')
                }
            }
            .apply {
                // A lines carry 11 parts. Parsing rejects a line with fewer parts and reads fields
                // 3 to 7 as int, long, long, int and int, matching the order written here.
                for (cc1 in ic.apps as List<FreezeRecord>) {
                    append("A|")
                    append(cc1.uid)
                    append('|')
                    append(escapeField(cc1.packageName))
                    append('|')
                    append(cc1.freezeCount)
                    append('|')
                    append(cc1.frozenMillis)
                    append('|')
                    append(cc1.observedMillis)
                    append('|')
                    append(cc1.protectedCount)
                    append('|')
                    append(cc1.killBlockedCount)
                    append('|')
                    append(formatSourceCounts(cc1.wakeByCategory))
                    append('|')
                    append(formatCategoryCounts(cc1.interceptByRule))
                    append('|')
                    // The reasons field is split on ';' and '=' when parsed, with names decoded,
                    // so each joined entry must come out as name=count. An empty list writes an
                    // empty field, which parses back to an empty list.
                    val tags = cc1.topRawReasons
                    append(
                        if (tags.isEmpty()) ""
                        else ao.n0(tags, ";", null, null, EntryFormatter(26), 30)
                    )
                    append('\n')
                }
            }
            .apply {
                // Each recent event becomes an R line through appendFrameRecord, after all A
                // lines.
                for (o1 in ic.recent) appendFrameRecord(this, o1 as FreezeEvent)
            }
            .toString()
    }

    /**
     * Always writes exactly 24 comma-separated values, the count parseIntArray demands. Missing
     * positions are filled with 0, and entries past index 23 are dropped. Example: [5, 7] gives
     * "5,7" followed by 22 ",0" parts.
     */
    @JvmStatic
    fun serializeIntArray(values: IntArray): String {
        val sb = StringBuilder(64)
        var index = 0
        while (index < 24) {
            if (index > 0) sb.append(',')
            sb.append(
                if (
                    index >= 0 &&
                    index < values.size
                ) values[index]
                else 0
            )
            index++
        }
        return sb.toString()
    }

    /**
     * Returns "" for an empty map, so the field stays empty and parseCategoryCounts maps it back
     * to an empty map. Otherwise the entries are joined with ',' and each is rendered by
     * EntryFormatter(29).
     */
    @JvmStatic
    fun formatCategoryCounts(map: Map<*, *>): String {
        if (map.isEmpty()) {
            return ""
        }
        return ao.n0(map.entries, ",", null, null, EntryFormatter(29), 30)
    }

    /**
     * Uses ';' as the separator because parseNamedCounts splits on ';'; an empty map gives an
     * empty field.
     */
    @JvmStatic
    fun formatNamedCounts(map: Map<*, *>): String {
        if (map.isEmpty()) {
            return ""
        }
        return ao.n0(map.entries, ";", null, null, EntryFormatter(28), 30)
    }

    /**
     * Counterpart of parseSourceCounts: entries are joined with ',' and rendered by
     * EntryFormatter(27), and an empty map gives "".
     */
    @JvmStatic
    fun formatSourceCounts(map: Map<*, *>): String {
        if (map.isEmpty()) {
            return ""
        }
        return ao.n0(map.entries, ",", null, null, EntryFormatter(27), 30)
    }

    // Percent-escapes the characters used as separators in the serialized form.
    @JvmStatic
    fun escapeField(value: String): String {
        if (value.length == 0) {
            return ""
        }
        // The first pass only looks for a character that needs escaping; when there is none, the
        // same string instance is returned and no builder is allocated.
        for (ch in value) {
            if (ch != '\t' && ch != '\n' && ch != '\r' && ch != '%' && ch != ',' && ch != '=' &&
                ch != '|' && ch != ':' && ch != ';'
            ) {
                continue
            }
            // At the first special character the whole string is rebuilt from the start, and the
            // return inside the loop ends the scan. Each special character becomes '%' plus two
            // upper-case hex digits of its code. '%' itself is escaped so that decodeField can
            // undo the mapping. Example: "a|b%" becomes "a%7Cb%25".
            val builder = StringBuilder(value.length + 8)
            for (current in value) {
                when (current) {
                    '\t' -> builder.append("%09")
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '%' -> builder.append("%25")
                    ',' -> builder.append("%2C")
                    '=' -> builder.append("%3D")
                    '|' -> builder.append("%7C")
                    ':' -> builder.append("%3A")
                    ';' -> builder.append("%3B")
                    else -> builder.append(current)
                }
            }
            return builder.toString()
        }
        return value
    }

    // Cube root: bit-level estimate refined by two Newton steps.
    @JvmStatic
    fun fastCbrt(value: Float): Float {
        // Integer-dividing the float's bit pattern by 3 roughly divides its exponent by 3, which
        // gives a starting guess; each following line is a Newton step x - (x - v/x²)/3. Example:
        // for 8.0 the guess is about 1.966, the first step gives about 2.0006 and the second about
        // 2.0000.
        val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
        val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F
        return refined - (refined - value / (refined * refined)) * 0.33333334F
    }

    @JvmStatic
    fun findIndex(items: LazyItemProvider, key: Any?, index: Int): Int {
        // Keeps index when key is null, when a() is 0, or when index is below a() and b(index)
        // already equals key. Otherwise the position from e(key) is used, unless it is -1, in
        // which case index is returned.
        if (key != null && items.a() != 0 && (index >= items.a() || key != items.b(index))) {
            val found = items.e(key)
            if (found != -1) {
                return found
            }
        }
        return index
    }

    /**
     * Solves an opaque ARGB color for a hue in degrees, a chroma and a tone. It first runs up to
     * five Newton steps on the lightness in the model set by DoubleViewingConditions.k. If none of
     * them yields an in-gamut color, it searches the edges of the RGB cube for the point on the
     * requested luminance plane nearest the hue. Chroma below 0.0001, or tone outside
     * 0.0001..99.9999, skips both steps and gives a gray of that tone.
     */
    @JvmStatic
    fun labToColor(hueDegrees: Double, chroma: Double, tone: Double): HctColor {
        val weights = HctSolverMath.U
        // Kotlin's % keeps the sign of the dividend, so -30 stays -30 here and becomes 330 after
        // the correction; 725 becomes 5.
        var hue = hueDegrees % 360.0
        if (hue < 0.0) {
            hue += 360.0
        }
        val argb: Int
        if (!(chroma < 0.0001) && !(tone < 0.0001) && !(tone > 99.9999)) {
            val hueRadians = hue / 180.0 * 3.141592653589793
            val ft = (tone + 16.0) / 116.0
            val ftCubed = ft * ft * ft
            // Converts tone (L*) to relative luminance Y on a 0..100 scale, using the cube above
            // the 0.008856 threshold and the linear segment below it. Example: tone 50 gives ft =
            // 0.5690 and ft³ = 0.1842, so targetY = 18.42.
            val targetY = (if (!(ftCubed > 0.008856451679035631)) (116.0 * ft - 16.0) / 903.2962962962963 else ftCubed) * 100.0
            // Starting guess for the lightness: for tone 50, sqrt(18.42) × 11 ≈ 47.2.
            var lightness = Math.sqrt(targetY) * 11.0
            val conditions = DoubleViewingConditions.k
            val chromaFactor = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.a), 0.73)
            val eccentricity = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.f * conditions.d
            val hueSin = Math.sin(hueRadians)
            val hueCos = Math.cos(hueRadians)
            // Stays 0 unless a color is found. Every solved value has its alpha bits set, so 0 can
            // only mean the Newton path failed, and the fallback below then runs.
            var solved = 0
            // Newton iterations on the lightness until the luminance matches the requested tone.
            var iteration = 0
            while (iteration < 5) {
                val lightnessRatio = lightness / 100.0
                val alpha = Math.pow(
                    (if (chroma == 0.0 || lightness == 0.0) 0.0 else chroma / Math.sqrt(lightnessRatio)) * chromaFactor,
                    1.1111111111111112
                )
                val achromatic = Math.pow(lightnessRatio, 1.0 / conditions.e / conditions.j) * conditions.b / conditions.c
                val gamma = (0.305 + achromatic) * 23.0 * alpha /
                    (108.0 * alpha * hueSin + (11.0 * alpha * hueCos + 23.0 * eccentricity))
                val redGreen = gamma * hueCos
                val yellowBlue = gamma * hueSin
                val scaled = achromatic * 460.0
                val linear = multiplyVector3x3(
                    doubleArrayOf(
                        HctSolverMath.D((288.0 * yellowBlue + (451.0 * redGreen + scaled)) / 1403.0),
                        HctSolverMath.D((scaled - 891.0 * redGreen - 261.0 * yellowBlue) / 1403.0),
                        HctSolverMath.D((scaled - redGreen * 220.0 - yellowBlue * 6300.0) / 1403.0)
                    ), HctSolverMath.T
                )
                // A negative linear component means the guess is outside the RGB gamut; breaking
                // here leaves solved at 0, so the bisection fallback takes over.
                if (linear[0] < 0.0 || linear[1] < 0.0 || linear[2] < 0.0) {
                    break
                }
                val luminance = weights[2] * linear[2] + (weights[1] * linear[1] + weights[0] * linear[0])
                if (luminance <= 0.0) {
                    break
                }
                // On the fifth pass the error test is skipped, and the current guess is accepted
                // as long as it is in range.
                if (iteration != 4) {
                    val error = luminance - targetY
                    if (!(Math.abs(error) < 0.002)) {
                        // Luminance grows roughly with the square of the lightness, so its slope
                        // is about 2·Y/J; this line subtracts the error divided by that slope.
                        lightness -= error * lightness / (luminance * 2.0)
                        iteration++
                        continue
                    }
                }
                // Components just above 100 are also out of gamut; like negative ones, they leave
                // solved at 0.
                if (linear[0] > 100.01 || linear[1] > 100.01 || linear[2] > 100.01) {
                    break
                }
                val red = km0.q(linear[0])
                val green = km0.q(linear[1])
                // Packs the three km0.q channel values, with alpha forced to 0xff (-0x1000000 is
                // 0xFF000000).
                solved = (km0.q(linear[2]) and 0xff) or
                    (((red and 0xff) shl 16) or -0x1000000 or ((green and 0xff) shl 8))
                break
            }
            if (solved == 0) {
                // Fall back to bisecting the RGB cube along the plane of the requested luminance.
                var left = doubleArrayOf(-1.0, -1.0, -1.0)
                var right = left
                var leftHue = 0.0
                var rightHue = 0.0
                var initialized = false
                var uncut = true
                // Walks the 12 edges of the 0..100 linear RGB cube: edges 0–3 vary red, 4–7 green
                // and 8–11 blue. The other two channels sit at the corners picked by edge % 4 and
                // edge % 2, e.g. edge 2 holds (first, second) at (100, 0). On each edge, the
                // varying channel that puts the point on the targetY plane is solved from the
                // luminance weights.
                for (edge in 0 until 12) {
                    val redWeight = weights[0]
                    val greenWeight = weights[1]
                    val blueWeight = weights[2]
                    val first = if (edge % 4 <= 1) 0.0 else 100.0
                    val second = if (edge % 2 == 0) 0.0 else 100.0
                    val point: DoubleArray
                    if (edge < 4) {
                        val redValue = (targetY - greenWeight * first - blueWeight * second) / redWeight
                        point = if (HctSolverMath.E(redValue)) {
                            doubleArrayOf(redValue, first, second)
                        } else {
                            doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    } else if (edge < 8) {
                        val greenValue = (targetY - redWeight * second - blueWeight * first) / greenWeight
                        point = if (HctSolverMath.E(greenValue)) {
                            doubleArrayOf(second, greenValue, first)
                        } else {
                            doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    } else {
                        val blueValue = (targetY - redWeight * first - greenWeight * second) / blueWeight
                        point = if (HctSolverMath.E(blueValue)) {
                            doubleArrayOf(first, second, blueValue)
                        } else {
                            doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    }
                    // Keeps two plane points that bracket the requested hue. The first valid point
                    // seeds both ends. Later points replace the right or left end depending on o's
                    // ordering test against hueRadians, and once the pair has been cut, only
                    // points lying between the current ends are considered.
                    if (!(point[0] < 0.0)) {
                        val pointHue = HctSolverMath.B(point)
                        if (!initialized) {
                            left = point
                            right = left
                            leftHue = pointHue
                            rightHue = leftHue
                            initialized = true
                        } else if (uncut || HctSolverMath.o(leftHue, pointHue, rightHue)) {
                            if (HctSolverMath.o(leftHue, hueRadians, pointHue)) {
                                right = point
                                rightHue = pointHue
                            } else {
                                left = point
                                leftHue = pointHue
                            }
                            uncut = false
                        }
                    }
                }
                var segmentLeft = left
                var segmentLeftHue = HctSolverMath.B(segmentLeft)
                var segmentRight = right
                // For each axis whose end values differ, bisects between the two ends at plane
                // coordinates from HctSolverMath.V, indexed by plane numbers derived from T. The
                // floor/ceil order depends on whether the coordinate rises or falls along the
                // segment, and at most 8 halvings run per axis.
                for (axis in 0 until 3) {
                    val leftValue = segmentLeft[axis]
                    val rightValue = segmentRight[axis]
                    if (leftValue != rightValue) {
                        var leftPlane: Int
                        val rightBound: Double
                        if (leftValue < rightValue) {
                            leftPlane = Math.floor(HctSolverMath.T(leftValue) - 0.5).toInt()
                            rightBound = Math.ceil(HctSolverMath.T(segmentRight[axis]) - 0.5)
                        } else {
                            leftPlane = Math.ceil(HctSolverMath.T(leftValue) - 0.5).toInt()
                            rightBound = Math.floor(HctSolverMath.T(segmentRight[axis]) - 0.5)
                        }
                        var rightPlane = rightBound.toInt()
                        var step = 0
                        while (step < 8 && Math.abs(rightPlane - leftPlane) > 1) {
                            val middlePlane = Math.floor((leftPlane + rightPlane) / 2.0).toInt()
                            val planeCoordinate = HctSolverMath.V[middlePlane]
                            val start = segmentLeft[axis]
                            val fraction = (planeCoordinate - start) / (segmentRight[axis] - start)
                            val startRed = segmentLeft[0]
                            val middleRed = (segmentRight[0] - startRed) * fraction + startRed
                            val startGreen = segmentLeft[1]
                            val middleGreen = (segmentRight[1] - startGreen) * fraction + startGreen
                            val startBlue = segmentLeft[2]
                            val middle = doubleArrayOf(middleRed, middleGreen, (segmentRight[2] - startBlue) * fraction + startBlue)
                            val middleHue = HctSolverMath.B(middle)
                            // The half containing hueRadians is kept, which narrows the segment
                            // toward the target hue.
                            if (HctSolverMath.o(segmentLeftHue, hueRadians, middleHue)) {
                                rightPlane = middlePlane
                                segmentRight = middle
                            } else {
                                leftPlane = middlePlane
                                segmentLeft = middle
                                segmentLeftHue = middleHue
                            }
                            step++
                        }
                    }
                }
                // The midpoint of the final segment is packed as an opaque ARGB value.
                val average = doubleArrayOf(
                    (segmentLeft[0] + segmentRight[0]) / 2.0,
                    (segmentLeft[1] + segmentRight[1]) / 2.0,
                    (segmentLeft[2] + segmentRight[2]) / 2.0
                )
                val red = km0.q(average[0])
                val green = km0.q(average[1])
                val blue = km0.q(average[2])
                val upper = ((red and 0xff) shl 16) or -0x1000000 or ((green and 0xff) shl 8)
                solved = (blue and 0xff) or upper
            }
            argb = solved
        } else {
            // Gray path: the tone is turned into one channel value, which is copied to red, green
            // and blue with alpha 0xff.
            val gray = km0.q(km0.T(tone)) and 0xff
            argb = gray or ((gray shl 16) or -0x1000000 or (gray shl 8))
        }
        return HctColor(argb)
    }

    @JvmStatic
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        // Returns element itself when its key equals key by km0.k, and null otherwise.
        if (km0.k(element.key, key)) {
            return element
        }
        return null
    }

    /**
     * Builds the 24×24 rounded check-circle icon once, stores it in checkCircleCache, and returns
     * that same instance on every later call. The yc calls must stay in their current order, since
     * the path is recorded in call sequence; yc.j() ends each of the two groups of commands.
     */
    @JvmStatic
    fun getCheckCircle(): li0 {
        val cached = checkCircleCache
        if (cached != null) {
            return cached
        }

        val ki = VectorIconBuilder(
            "Rounded.CheckCircle",
            24.0F, 24.0F,
            24.0F, 24.0F,
            0L, 0, false, 96
        )
        val nx = nx1(ho.b)
        val yc = o60.h(12.0F, 2.0F)
        yc.m(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
        yc.D(4.48F, 10.0F, 10.0F, 10.0F)
        yc.D(10.0F, -4.48F, 10.0F, -10.0F)
        yc.C(17.52F, 2.0F, 12.0F, 2.0F)
        yc.j()
        yc.z(9.29F, 16.29F)
        yc.x(5.7F, 12.7F)
        yc.n(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F)
        yc.n(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F)
        yc.x(10.0F, 14.17F)
        yc.y(6.88F, -6.88F)
        yc.n(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F)
        yc.n(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F)
        yc.y(-7.59F, 7.59F)
        yc.n(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F)
        yc.j()
        VectorIconBuilder.c(
            ki,
            yc.e as ArrayList<*>, 0,
            nx, 1.0F, null,
            1.0F, 1.0F,
            2, 1.0F, 14336
        )

        val icon = ki.e()
        checkCircleCache = icon

        return icon
    }

    /**
     * Same build-once caching as getCheckCircle, for the color-lens icon. Its path is recorded as
     * five groups of yc calls, each ending with yc.j(), in the order drawn.
     */
    @JvmStatic
    fun getColorLens(): li0 {
        val cached = colorLensCache
        if (cached != null) {
            return cached
        }

        val ki = VectorIconBuilder(
            "Rounded.ColorLens",
            24.0F, 24.0F,
            24.0F, 24.0F,
            0L, 0, false, 96
        )
        val nx = nx1(ho.b)
        val yc = o60.h(12.0F, 3.0F)
        yc.n(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F)
        yc.D(4.03F, 9.0F, 9.0F, 9.0F)
        yc.n(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F)
        yc.n(0.0F, -0.39F, -0.15F, -0.74F, -0.39F, -1.01F)
        yc.n(-0.23F, -0.26F, -0.38F, -0.61F, -0.38F, -0.99F)
        yc.n(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F)
        yc.x(16.0F, 16.0F)
        yc.n(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F)
        yc.n(0.0F, -4.42F, -4.03F, -8.0F, -9.0F, -8.0F)
        yc.j()
        yc.z(6.5F, 12.0F)
        yc.n(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F)
        yc.C(5.67F, 9.0F, 6.5F, 9.0F)
        yc.C(8.0F, 9.67F, 8.0F, 10.5F)
        yc.C(7.33F, 12.0F, 6.5F, 12.0F)
        yc.j()
        yc.z(9.5F, 8.0F)
        yc.m(8.67F, 8.0F, 8.0F, 7.33F, 8.0F, 6.5F)
        yc.C(8.67F, 5.0F, 9.5F, 5.0F)
        yc.D(1.5F, 0.67F, 1.5F, 1.5F)
        yc.C(10.33F, 8.0F, 9.5F, 8.0F)
        yc.j()
        yc.z(14.5F, 8.0F)
        yc.n(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F)
        yc.C(13.67F, 5.0F, 14.5F, 5.0F)
        yc.D(1.5F, 0.67F, 1.5F, 1.5F)
        yc.C(15.33F, 8.0F, 14.5F, 8.0F)
        yc.j()
        yc.z(17.5F, 12.0F)
        yc.n(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F)
        yc.C(16.67F, 9.0F, 17.5F, 9.0F)
        yc.D(1.5F, 0.67F, 1.5F, 1.5F)
        yc.D(-0.67F, 1.5F, -1.5F, 1.5F)
        yc.j()
        VectorIconBuilder.c(
            ki,
            yc.e as ArrayList<*>, 0,
            nx, 1.0F, null,
            1.0F, 1.0F,
            2, 1.0F, 14336
        )

        val icon = ki.e()
        colorLensCache = icon

        return icon
    }

    /**
     * Copies the collection held in b of an n5, such as one made by createSplitSet, into a new
     * array; any other ot fails the cast with a ClassCastException.
     */
    @JvmStatic
    fun toNameArray(holder: ot): Array<String> {
        return ((holder as n5).b as Collection<String>).toTypedArray()
    }

    /**
     * Same build-once caching as getCheckCircle, but this icon uses a 1122-unit viewport and
     * builds its path from explicit node objects instead of yc calls.
     */
    @JvmStatic
    fun getExpandLess(): li0 {
        val cached = expandLessCache
        if (cached != null) {
            return cached
        }

        val ki = VectorIconBuilder(
            "ExpandLess.Regular",
            24.0F, 24.0F,
            1122.0F, 1122.0F,
            0L, 0, false, 224
        )
        ki.a(
            "",
            0.0F, 0.0F,
            0.0F, 1.0F, -1.0F, 0.0F, 1122.0F,
            SharedEmptyList.d
        )
        val n0 = PathMoveTo(739.5F, 119.5F)
        val n1 = bf1(378.5F)
        val n2 = PathQuadTo(739.5F, 380.5F, 740.5F, 382.0F)
        val n3 = PathQuadTo(741.5F, 383.5F, 743.5F, 383.5F)
        val n4 = PathHorizontalTo(1002.5F)
        val n5 = PathQuadTo(1013.5F, 383.5F, 1021.0F, 391.0F)
        val n6 = PathQuadTo(1028.5F, 398.5F, 1028.5F, 409.5F)
        val n7 = bf1(446.5F)
        val n8 = PathQuadTo(1028.5F, 457.5F, 1021.0F, 465.5F)
        val n9 = PathQuadTo(1013.5F, 473.5F, 1002.5F, 473.5F)
        val n10 = PathHorizontalTo(708.5F)
        val n11 = PathQuadTo(679.5F, 473.5F, 664.0F, 458.0F)
        val n12 = PathQuadTo(648.5F, 442.5F, 648.5F, 413.5F)
        val n13 = bf1(119.5F)
        val n14 = PathQuadTo(648.5F, 108.5F, 656.5F, 101.0F)
        val n15 = PathQuadTo(664.5F, 93.5F, 675.5F, 93.5F)
        val n16 = PathHorizontalTo(712.5F)
        val n17 = PathQuadTo(723.5F, 93.5F, 731.5F, 101.0F)
        val n18 = PathQuadTo(739.5F, 108.5F, 739.5F, 119.5F)
        val n19 = PathMoveTo(473.5F, 709.5F)
        val n20 = bf1(1002.5F)
        val n21 = PathQuadTo(473.5F, 1013.5F, 466.0F, 1021.0F)
        val n22 = PathQuadTo(458.5F, 1028.5F, 447.5F, 1028.5F)
        val n23 = PathHorizontalTo(410.5F)
        val n24 = PathQuadTo(399.5F, 1028.5F, 391.5F, 1021.0F)
        val n25 = PathQuadTo(383.5F, 1013.5F, 383.5F, 1002.5F)
        val n26 = bf1(744.5F)
        val n27 = PathQuadTo(383.5F, 739.5F, 378.5F, 739.5F)
        val n28 = PathHorizontalTo(120.5F)
        val n29 = PathQuadTo(109.5F, 739.5F, 101.5F, 731.5F)
        val n30 = PathQuadTo(93.5F, 723.5F, 93.5F, 712.5F)
        val n31 = bf1(675.5F)
        val n32 = PathQuadTo(93.5F, 664.5F, 101.5F, 657.0F)
        val n33 = PathQuadTo(109.5F, 649.5F, 120.5F, 649.5F)
        val n34 = PathHorizontalTo(413.5F)
        val n35 = PathQuadTo(442.5F, 649.5F, 458.0F, 665.0F)
        val n36 = PathQuadTo(473.5F, 680.5F, 473.5F, 709.5F)
        val ke = ClosePath.c

        // The array size must match the nodes: indices 0–18 hold the first contour and 19 closes
        // it; 20–37 hold the second contour and 38 closes it, 39 slots in all.
        val cfs = arrayOfNulls<PathNode>(39)
        cfs[0] = n0
        cfs[1] = n1
        cfs[2] = n2
        cfs[3] = n3
        cfs[4] = n4
        cfs[5] = n5
        cfs[6] = n6
        cfs[7] = n7
        cfs[8] = n8
        cfs[9] = n9
        cfs[10] = n10
        cfs[11] = n11
        cfs[12] = n12
        cfs[13] = n13
        cfs[14] = n14
        cfs[15] = n15
        cfs[16] = n16
        cfs[17] = n17
        cfs[18] = n18
        cfs[19] = ke
        cfs[20] = n19
        cfs[21] = n20
        cfs[22] = n21
        cfs[23] = n22
        cfs[24] = n23
        cfs[25] = n24
        cfs[26] = n25
        cfs[27] = n26
        cfs[28] = n27
        cfs[29] = n28
        cfs[30] = n29
        cfs[31] = n30
        cfs[32] = n31
        cfs[33] = n32
        cfs[34] = n33
        cfs[35] = n34
        cfs[36] = n35
        cfs[37] = n36
        cfs[38] = ke
        VectorIconBuilder.c(
            ki,
            ig.J(
                *cfs
            ),
            0, nx1(ho.b),
            1.0F, null,
            0.0F, 0.0F,
            0, 0.0F, 16356
        )
        ki.f()

        val icon = ki.e()
        expandLessCache = icon

        return icon
    }

    // Reuses the cancellable continuation cached on a dispatched continuation, or creates a new one.
    @JvmStatic
    fun claimDeferred(continuation: Continuation<Any?>): rl? {
        // Continuations that are not mz instances get a new rl(1, continuation); only mz carries
        // the reusable slot read below.
        if (continuation !is mz) return rl(
            1,
            continuation
        )

        val reusableMarker = iy0.C
        @Suppress("UNCHECKED_CAST")
        val stateUpdater = mz.reusableUpdater as AtomicReferenceFieldUpdater<Any, Any?>

        var claimed: rl? = null
        val existing: rl?

        while (true) {
            val state = stateUpdater.get(continuation)
            if (state == null) {
                stateUpdater.set(continuation, reusableMarker)
                existing = null
                break
            }
            if (state !is rl) {
                if (state !== reusableMarker && state !is Throwable) {
                    yd.h(state, "Inconsistent state ")
                    return null
                }
                continue
            }

            if (stateUpdater.compareAndSet(continuation, state, reusableMarker)) {
                existing = state
                break
            }
        }

        // A claimed rl is reused only when its state is not a wp with a non-null d. In that case
        // the field behind rl.i is reset to 536870911 and its state to x2.a, so it starts from a
        // fresh state. Otherwise q() is called on it, and the method falls through to a new rl(2,
        // continuation).
        if (existing != null) {
            @Suppress("UNCHECKED_CAST")
            val continuationState = rl.j as AtomicReferenceFieldUpdater<Any, Any?>
            val state = continuationState.get(existing)
            if (state is wp && state.d != null) {
                existing.q()
            } else {
                @Suppress("UNCHECKED_CAST")
                (rl.i as AtomicReferenceFieldUpdater<Any, Any?>).set(existing, 536870911)
                continuationState.set(existing, x2.a)
                claimed = existing
            }
            if (claimed != null) {
                return claimed
            }
        }

        return rl(2, continuation)
    }

    @JvmStatic
    fun isPlaceholderRoot(node: LayoutNode): Boolean =
        node.k != null && (node.u()?.k == null || node.I.b)

    @JvmStatic
    fun excludeKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        // A matching key yields u40.d, which combineElements treats as the empty starting point;
        // otherwise the element is kept.
        return if (km0.k(element.key, key)) u40.d else element
    }

    /**
     * Reads an R record already split on '|'; index 0 is the tag and is not checked. At least 8
     * parts are needed, and the time, the uid and the ActionType must all parse, or null is
     * returned. Empty or unknown KeyedEnum (index 5) and SourceType (index 6) names become null
     * fields but keep the record. Name and detail pass through decodeField, which undoes
     * appendFrameRecord's escaping.
     */
    @JvmStatic
    fun parseFrameRecord(fields: List<*>): FreezeEvent? {
        var category: SourceType? = null
        if (fields.size >= 8) {
            val timestamp = StringParsing.o0(fields[1] as String)
            if (timestamp != null) {
                val uid = StringParsing.m0(fields[2] as String)
                if (uid != null) {
                    val packageName = decodeField(fields[3] as String)
                    val typeName = fields[4] as String
                    val eventType = try {
                        ActionType.valueOf(typeName)
                    } catch (e: Throwable) {
                        null
                    }
                    if (eventType != null) {
                        val source: KeyedEnum?
                        if ((fields[5] as CharSequence).length == 0) {
                            source = null
                        } else {
                            val sourceName = fields[5] as String
                            source = try {
                                KeyedEnum.valueOf(sourceName)
                            } catch (e: Throwable) {
                                null
                            }
                        }
                        if ((fields[6] as CharSequence).length != 0) {
                            val categoryName = fields[6] as String
                            try {
                                category = SourceType.valueOf(categoryName)
                            } catch (e: Throwable) {
                            }
                        }
                        val detail = decodeField(fields[7] as String)
                        return FreezeEvent(timestamp, uid, packageName, eventType, source, category, detail)
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun combineElements(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        // When context is u40.d the element alone is the result; otherwise context.q folds element
        // into it with ar(24).
        return if (context === u40.d) element
        else context.q(ar(24), element) as CoroutineContext
    }

    /**
     * With an orientation, the current position keeps one coordinate: x (the high 32 bits) when
     * type.a is 1, or y (the low 32 bits) when it is 2. That coordinate is placed as (c, 0) for
     * Axis.Horizontal and as (0, c) otherwise, and the previous position is projected the same way
     * before PackedOffset.e combines them. Example: position (10, 4) with type.a 1 and Horizontal
     * becomes (10, 0). Other type.a values leave the position unprojected.
     */
    @JvmStatic
    fun projectedPositionDelta(change: PointerChange, orientation: Axis?, type: PointerMotionAxis, ignoreConsumed: Boolean): Long {
        var position = change.g
        if (orientation != null) {
            val kind = type.a
            val coordinate: Float? = when (kind) {
                1 -> Float.fromBits((position shr 32).toInt())
                2 -> Float.fromBits((position and 0xffffffffL).toInt())
                else -> null
            }
            if (coordinate != null) {
                val low: Long
                val high: Long
                if (orientation == Axis.Horizontal) {
                    val bits = coordinate.toRawBits().toLong()
                    low = 0.0F.toRawBits().toLong()
                    high = bits shl 32
                } else {
                    val bits = 0.0F.toRawBits().toLong()
                    low = coordinate.toRawBits().toLong()
                    high = bits shl 32
                }
                position = high or (low and 0xffffffffL)
            }
        }
        val delta = PackedOffset.e(projectedPreviousPosition(change, orientation, type), position)
        // A change whose i flag is set returns 0 unless ignoreConsumed is true; the delta computed
        // above is then discarded.
        if (!ignoreConsumed && change.i) {
            return 0L
        }
        return delta
    }

    /**
     * Provides one composition-local value around content. local.d derives the new value state
     * from the previous state stored in the slot, and the result is written back only when it
     * differs. On insert (composer.S), the value is added to the scope if value.g is set or the
     * local is missing. On recomposition, the stored scope is reused if nothing changed or a non-g
     * value already has an entry; otherwise a new scope is made, and scopeChanged becomes true if
     * composer.y is set or the scope instance differs.
     */
    @JvmStatic
    fun provideLocal(value: LocalBinding, content: ComposableBlock, composer: ComposerState, changed: Int) {
        composer.a0(-149765515)
        val providerStack = composer.x
        var scope = composer.l()
        // Opens group 201 here and group 202 further down; the two q(false) calls after content
        // pair with them, so starts and ends must stay matched.
        composer.W(201, xr.b)
        val previous = composer.L()
        val previousState: LocalValueHolder? = if (km0.k(previous, ComposerMarkers.EMPTY)) null else previous as LocalValueHolder
        val local = value.a
        val state = local.d(value, previousState)
        val unchanged = state == previousState
        if (!unchanged) {
            composer.i0(state)
        }
        val scopeChanged: Boolean
        if (composer.S) {
            if (value.g || !scope.containsKey(local)) {
                scope = scope.d(local, state)
            }
            composer.J = true
            scopeChanged = false
        } else {
            val reader = composer.G
            val current = reader.b(reader.b, reader.g) as CompositionLocalMap
            if (composer.A() && unchanged || !value.g && scope.containsKey(local)) {
                if (unchanged && !composer.w || !composer.w) {
                    scope = current
                }
            } else {
                scope = scope.d(local, state)
            }
            scopeChanged = composer.y || current !== scope
        }
        if (scopeChanged && !composer.S) {
            composer.J(scope)
        }
        // The current composer.w is recorded through providerStack.c before being replaced by
        // scopeChanged, and it is read back from providerStack.b() after content, so the outer
        // value returns once this provider ends.
        providerStack.c(if (composer.w) 1 else 0)
        composer.w = scopeChanged
        composer.K = scope
        composer.U(202, 0, xr.c, scope)
        // Content's flags are changed shifted right by 3 and masked with 0xe; for example, 56
        // gives 7 and then 6.
        content.g(composer, (changed shr 3) and 0xe)
        composer.q(false)
        composer.q(false)
        composer.w = providerStack.b() != 0
        composer.K = null
        // When a restart scope exists, a zl(3) holding value, content and changed is stored as its
        // updateBlock, so that block carries the same arguments.
        val restartScope = composer.s()
        if (restartScope != null) {
            val restart = zl(3)
            restart.f = value
            restart.g = content
            restart.e = changed
            restartScope.updateBlock = restart
        }
    }

    /**
     * Applies the same projection as projectedPositionDelta to the previous position change.c.
     * Without an orientation, or with a type.a other than 1 or 2, change.c is returned unchanged.
     */
    @JvmStatic
    fun projectedPreviousPosition(change: PointerChange, orientation: Axis?, type: PointerMotionAxis): Long {
        if (orientation == null) {
            return change.c
        }
        val kind = type.a
        val coordinate: Float
        if (kind == 1) {
            coordinate = Float.fromBits((change.c shr 32).toInt())
        } else {
            if (kind != 2) {
                return change.c
            }
            coordinate = Float.fromBits((change.c and 0xffffffffL).toInt())
        }
        val low: Long
        val high: Long
        if (orientation == Axis.Horizontal) {
            val bits = coordinate.toRawBits().toLong()
            low = 0.0F.toRawBits().toLong()
            high = bits shl 32
        } else {
            val bits = 0.0F.toRawBits().toLong()
            low = coordinate.toRawBits().toLong()
            high = bits shl 32
        }
        return high or (0xffffffffL and low)
    }

    /**
     * Multi-value counterpart of provideLocal. kf.O merges values with the parent scope, comparing
     * against CompositionLocalMap.g on insert and against the previously stored values otherwise.
     * On insert, and whenever the values change, a new scope is built from the parent plus those
     * values, and both maps are stored in group 204. On recomposition, if composer.A() holds,
     * composer.y is clear and the provided values equal the stored ones, the group is skipped by
     * advancing composer.l by G.s(), and the stored scope is kept.
     */
    @JvmStatic
    fun provideLocals(values: Array<LocalBinding>, content: TwoArgLambda, composer: ComposerState, changed: Int) {
        composer.a0(415205898)
        val providerStack = composer.x
        val parentScope = composer.l()
        composer.W(201, xr.b)
        val providerValuesKey = xr.d
        val scope: CompositionLocalMap
        val scopeChanged: Boolean
        if (composer.S) {
            val provided = kf.O(values, parentScope, CompositionLocalMap.g)
            val builder = LocalMapBuilder(parentScope)
            builder.j = parentScope
            builder.putAll(provided)
            scope = builder.a()
            composer.W(204, providerValuesKey)
            composer.D()
            composer.j0(scope)
            composer.D()
            composer.j0(provided)
            composer.q(false)
            composer.J = true
            scopeChanged = false
        } else {
            val reader = composer.G
            // Reads the stored scope and provided values back as slots 0 and 1 of the group, the
            // order in which they were written with j0.
            val oldScope = reader.h(reader.g, 0) as CompositionLocalMap
            val valuesReader = composer.G
            val oldValues = valuesReader.h(valuesReader.g, 1) as CompositionLocalMap
            val provided = kf.O(values, parentScope, oldValues)
            if (composer.A() && !composer.y && oldValues == provided) {
                val skipped = composer.l
                composer.l = composer.G.s() + skipped
                scope = oldScope
                scopeChanged = false
            } else {
                val builder = LocalMapBuilder(parentScope)
                builder.j = parentScope
                builder.putAll(provided)
                scope = builder.a()
                composer.W(204, providerValuesKey)
                composer.D()
                composer.j0(scope)
                composer.D()
                composer.j0(provided)
                composer.q(false)
                // scopeChanged is true when composer.y is set or the rebuilt scope is not equal to
                // the old one by km0.k; the insert path always leaves it false.
                scopeChanged = composer.y || !km0.k(scope, oldScope)
            }
        }
        if (scopeChanged && !composer.S) {
            composer.J(scope)
        }
        providerStack.c(if (composer.w) 1 else 0)
        composer.w = scopeChanged
        composer.K = scope
        composer.U(202, 0, xr.c, scope)
        content.g(composer, (changed shr 3) and 0xe)
        composer.q(false)
        composer.q(false)
        composer.w = providerStack.b() != 0
        composer.K = null
        val restartScope = composer.s()
        if (restartScope != null) {
            val restart = zl(2)
            restart.f = values
            restart.g = content
            restart.e = changed
            restartScope.updateBlock = restart
        }
    }

    /**
     * Returns the ComposableBlock stored in the current slot, creating one with key, true and
     * block the first time and storing it. When a different block arrives, it replaces f. If e is
     * set, each recorded scope (g, then every entry of h) has its a.f called with null, and the
     * records are cleared.
     */
    @JvmStatic
    fun rememberRestartScope(key: Int, block: ComposableFunction, composer: ComposerState): ComposableBlock {
        var slot = composer.L()
        if (slot === ComposerMarkers.EMPTY) {
            slot = ComposableBlock(key, true, block)
            composer.i0(slot)
        }
        val tq1 = slot as ComposableBlock
        if (tq1.f != block) {
            tq1.f = block
            if (tq1.e) {
                val scope = tq1.g
                if (scope != null) {
                    scope.a?.f(scope, null)
                    tq1.g = null
                }
                val pending = tq1.h
                if (pending != null) {
                    for (index in 0 until pending.size) {
                        val ll = pending[index] as RestartScope
                        ll.a?.f(ll, null)
                    }
                    pending.clear()
                }
            }
        }
        return tq1
    }

    /**
     * Wraps the result of fz0.Y(name) in an n5, the form toNameArray reads back.
     */
    @JvmStatic
    fun createSplitSet(name: String): n5 {
        val set = fz0.Y(name)

        val holder = n5()
        holder.b = set
        return holder
    }

    /**
     * Tries WhitelistCheck variants 0, 1 and 2 on service, in that order, and stops at the first
     * that succeeds; applyDozeRestriction uses it when noRestrict is false. A check succeeds when
     * it returns true, an Int above 0, or any other value, null included. An error caught from a
     * check is turned into false by the ln1 test below.
     */
    @JvmStatic
    fun isWhitelistedByPrimary(service: Any?, packageName: String): Boolean {
        var whitelisted = false
        val first = WhitelistCheck(0)
        first.service = service
        first.packageName = packageName
        val second = WhitelistCheck(1)
        second.service = service
        second.packageName = packageName
        val third = WhitelistCheck(2)
        third.service = service
        third.packageName = packageName
        val checks = ig.J(*arrayOf<NoArgLambda>(first, second, third)) as List<NoArgLambda>
        if (checks.isEmpty()) {
            return false
        }
        for (check in checks) {
            var outcome: Any = try {
                // A call that returns nothing counts as success.
                when (val value = check.a()) {
                    is Boolean -> value
                    is Int -> value > 0
                    else -> true
                }
            } catch (e: Throwable) {
                jy0.B(e)
            }
            if (outcome is ln1) {
                outcome = false
            }
            if (outcome as Boolean) {
                whitelisted = true
                break
            }
        }
        return whitelisted
    }

    @JvmStatic
    fun newOffset(
        x: Float,
        y: Float,
    ): fy {
        val offset = fy()
        offset.d = x
        offset.e = y

        return offset
    }

    /**
     * Each edge is rounded on its own with Math.round, so halves go up: 2.5 gives 3 and -2.5 gives
     * -2. The resulting width can therefore differ by one from a rounded float width.
     */
    @JvmStatic
    fun roundToIntRect(rect: FloatRect): IntRectangle {
        val left = Math.round(rect.a)
        val top = Math.round(rect.b)
        val right = Math.round(rect.c)
        val bottom = Math.round(rect.d)
        return IntRectangle(left, top, right, bottom)
    }

    /**
     * Puts the first float in the upper 32 bits and the second in the lower. The mask stops a
     * negative second float's sign extension from filling the upper half. Example: packFloats(1f,
     * -1f) is 0x3F800000BF800000.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()
        return (v1 shl 32) or (v2 and 0xFFFFFFFF)
    }

    /**
     * On API 35 and above, the platform flag is set through EditorInfoApi35. On every API level
     * the flag is also put into extras under the compat key, creating the Bundle when extras is
     * null.
     */
    @JvmStatic
    fun setStylusHandwritingEnabled(
        info: EditorInfo,
        enabled: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.a(info, enabled)
        }
        if (info.extras == null) {
            info.extras = Bundle()
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
    }

    /**
     * Puts value in the upper 32 bits with zeros below; a negative value is sign-extended first,
     * so -1 gives 0xFFFFFFFF00000000.
     */
    @JvmStatic
    fun packHighBits(value: Int): Long {
        return value.toLong() shl 32
    }

    @JvmStatic
    fun identityToString(o: Any): String {
        // Anonymous classes have an empty simple name, so their full class name is used instead.
        val name = if (o.javaClass.isAnonymousClass) {
            o.javaClass.name
        } else {
            o.javaClass.simpleName
        }
        return name + "@" + String.format("", System.identityHashCode(o))
    }

    /**
     * Reads the registry from SaveableStateLocals.a and builds a saver from SaveLambda(12) and an
     * x(21) bound to the registry and holder. It remembers a k(22) factory, recreated when either
     * composer.h check reports a change or nothing is stored yet. cz0.L produces the
     * LazySaveableStateHolder, which is provided through provideLocal with changed 56 while
     * content runs inside an s(20) wrapped by rememberRestartScope. When the composer.Q test
     * fails, composer.T() runs instead.
     */
    @JvmStatic
    fun saveableStateHost(content: ComposableBlock, composer: ComposerState, changed: Int) {
        composer.a0(-709502251)
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            val inputs = arrayOfNulls<Any>(1)
            val local = SaveableStateLocals.a
            val registry = composer.j(local) as SaveableStateRegistry
            inputs[0] = registry
            val holder = uy0.O(composer)
            val save = SaveLambda(12)
            val restore = x(21)
            restore.e = registry
            restore.f = holder
            val saver = SaverFactory.a(save, restore)
            val invalid = composer.h(registry) or composer.h(holder)
            var factory = composer.L()
            if (invalid || factory === ComposerMarkers.EMPTY) {
                val init = k(22)
                factory = init
                init.e = registry
                init.f = holder
                composer.i0(factory)
            }
            val state = cz0.L(inputs, saver, factory as NoArgLambda, composer, 0) as LazySaveableStateHolder
            val provided = local.a(state)
            val body = s(20)
            body.e = content
            body.f = state
            provideLocal(provided, rememberRestartScope(-412824043, body, composer), composer, 56)
        } else {
            composer.T()
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            val restart = gi(3)
            restart.e = content
            restartScope.updateBlock = restart
        }
    }

    // Builds the clip entry; span styles are parcelled into annotations.
    @JvmStatic
    fun toClipEntry(text: StyledText): on {
        var ranges: List<*>? = text.f
        val empty = SharedEmptyList.d
        val list: List<*> = ranges ?: empty
        var content: CharSequence = text.e
        // Without span ranges, the plain text goes into the clip unchanged. Otherwise each range
        // gets an Annotation whose value is its style, written to a Parcel and encoded as Base64.
        if (!list.isEmpty()) {
            val spannable = SpannableString(content)
            val encoder = yc2(12, false)
            encoder.e = Parcel.obtain()
            if (ranges == null) {
                ranges = empty
            }
            val size = ranges.size
            for (index in 0 until size) {
                val range = ranges[index] as mb
                val style = range.a as SpanStyleSpec
                val start = range.b
                val end = range.c
                (encoder.e as Parcel).recycle()
                encoder.e = Parcel.obtain()
                val foreground = style.a
                val background = style.l
                val letterSpacing = style.h
                val fontSize = style.b
                val color = foreground.c()
                val unspecifiedColor = ho.h
                // Each attribute is written as a tag byte followed by its value, and only
                // specified attributes are written: 1 color, 2 font size, 3 weight, 4 style, 5
                // synthesis, 6 feature settings, 7 letter spacing, 8 baseline shift, 9 transform
                // (two values), 10 background, 11 decoration, 12 shadow (color, offset x, offset
                // y, then c).
                if (!ho.d(color, unspecifiedColor)) {
                    encoder.o(1.toByte())
                    val colorValue = style.a.c()
                    (encoder.e as Parcel).writeLong(colorValue)
                }
                val unspecifiedSize = TextUnitHelpers.c
                val fontSizeUnspecified = TextUnitHelpers.b(fontSize, unspecifiedSize)
                var synthesisCode = 2
                if (!fontSizeUnspecified) {
                    encoder.o(2.toByte())
                    encoder.q(fontSize)
                }
                val weight = style.c
                if (weight != null) {
                    encoder.o(3.toByte())
                    val weightValue = weight.d
                    (encoder.e as Parcel).writeInt(weightValue)
                }
                val fontStyle = style.d
                if (fontStyle != null) {
                    val styleValue = fontStyle.a
                    encoder.o(4.toByte())
                    // A style value of 1 writes byte 1; every other value writes 0.
                    encoder.o(if (styleValue == 0 || styleValue != 1) 0.toByte() else 1.toByte())
                }
                val synthesis = style.e
                if (synthesis != null) {
                    val synthesisValue = synthesis.a
                    encoder.o(5.toByte())
                    // Synthesis mapping: 0 gives 0, 65535 gives 1, 1 keeps the default 2, 2 gives
                    // 3, and any other value gives 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1
                        } else if (synthesisValue != 1) {
                            synthesisCode = if (synthesisValue == 2) 3 else 0
                        }
                    } else {
                        synthesisCode = 0
                    }
                    encoder.o(synthesisCode.toByte())
                }
                val featureSettings = style.g
                if (featureSettings != null) {
                    encoder.o(6.toByte())
                    (encoder.e as Parcel).writeString(featureSettings)
                }
                if (!TextUnitHelpers.b(letterSpacing, unspecifiedSize)) {
                    encoder.o(7.toByte())
                    encoder.q(letterSpacing)
                }
                val shift = style.i
                if (shift != null) {
                    val shiftValue = shift.a
                    encoder.o(8.toByte())
                    encoder.p(shiftValue)
                }
                val transform = style.j
                if (transform != null) {
                    encoder.o(9.toByte())
                    encoder.p(transform.a)
                    encoder.p(transform.b)
                }
                if (!ho.d(background, unspecifiedColor)) {
                    encoder.o(10.toByte())
                    (encoder.e as Parcel).writeLong(background)
                }
                val decoration = style.m
                if (decoration != null) {
                    encoder.o(11.toByte())
                    val decorationValue = decoration.a
                    (encoder.e as Parcel).writeInt(decorationValue)
                }
                val shadow = style.n
                if (shadow != null) {
                    encoder.o(12.toByte())
                    val shadowColor = shadow.a
                    (encoder.e as Parcel).writeLong(shadowColor)
                    val offset = shadow.b
                    encoder.p(Float.fromBits((offset shr 32).toInt()))
                    encoder.p(Float.fromBits((offset and 0xffffffffL).toInt()))
                    encoder.p(shadow.c)
                }
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into longer output; span
                // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                val encoded = Base64.encodeToString((encoder.e as Parcel).marshall(), 0)
                spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
            }
            content = spannable
        }
        val data = ClipData.newPlainText("plain text", content)
        return on(data)
    }

    /**
     * Adds two raw values, with ±4611686018427387903 acting as bounds. Two values not equal to a
     * bound are added directly; this cannot overflow a Long, because each is below 2^62 in
     * magnitude. The sum then goes to uy0.t with the bounds. A bound plus any other value yields
     * that bound, the same bound twice keeps it, and opposite bounds give 9223372036854759646.
     * Example: 3e18 + 3e18 = 6e18 before bounding.
     */
    @JvmStatic
    fun addDurations(first: Long, second: Long): Long {
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return uy0.t(first + second, -4611686018427387903L, 4611686018427387903L)
            }
            return second
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L || (second xor first) >= 0L) {
            return first
        }
        return 9223372036854759646L
    }

    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long {
        val sourceUnit = unit.d
        val nanoseconds = TimeUnit.NANOSECONDS
        // maxInUnit is the largest count of unit whose nanosecond value stays within
        // 4611686018426999999. Values inside that range are stored exactly, as nanoseconds shifted
        // left with the low bit 0.
        val maxInUnit = sourceUnit.convert(4611686018426999999L, nanoseconds)
        if (-maxInUnit <= value && value <= maxInUnit) {
            val nanos = nanoseconds.convert(value, sourceUnit)
            return nanos shl 1
        }
        // Larger values in milliseconds or coarser units switch to millisecond precision. Ordinals
        // 2 to 6 are MILLISECONDS through DAYS with their multipliers; any other ordinal is
        // reported through yd.h.
        if (unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            val sign = java.lang.Long.signum(value).toLong()
            // Long.MIN_VALUE is replaced by -Long.MAX_VALUE first, because its absolute value does
            // not fit in a Long.
            var magnitude = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
            val multiplier: Long = when (unit.ordinal) {
                2 -> 1L
                3 -> 1000L
                4 -> 60000L
                5 -> 3600000L
                6 -> 86400000L
                else -> {
                    yd.h(unit, "Wrong unit for millisMultiplier: ")
                    return 0L
                }
            }
            // Saturating multiplication capped at the largest finite duration.
            if (magnitude != 0L) {
                val cap = 4611686018427387903L
                if (magnitude == 1L) {
                    magnitude = if (multiplier <= 4611686018427387903L) multiplier else cap
                } else if (multiplier == 1L) {
                    if (magnitude > 4611686018427387903L) {
                        magnitude = cap
                    }
                } else {
                    // Adds the bit lengths of both factors. Below 63 bits the product cannot
                    // overflow; at exactly 63 it fits in a Long but may pass the cap, so it is
                    // bounded afterwards; above 63 it goes straight to the cap. Example: 2e11
                    // seconds is 38 + 10 = 48 bits, giving a product of 2e14 ms, encoded as 4e14 +
                    // 1.
                    val bits = 128 - java.lang.Long.numberOfLeadingZeros(magnitude) -
                        java.lang.Long.numberOfLeadingZeros(multiplier)
                    if (bits < 63) {
                        magnitude *= multiplier
                    } else if (bits <= 63) {
                        magnitude *= multiplier
                        if (magnitude > 4611686018427387903L) {
                            magnitude = cap
                        }
                    } else {
                        magnitude = cap
                    }
                }
            } else {
                magnitude = 0L
            }
            return millisToDuration(sign * magnitude)
        }
        // Out-of-range nanosecond or microsecond values are converted to milliseconds with
        // TimeUnit, which truncates, then bounded and encoded.
        return millisToDuration(
            uy0.t(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L)
        )
    }

    @JvmStatic
    fun isNewlyPressed(change: PointerChange): Boolean = change.h && !change.d

    // Reverses the percent-escaping of escapeField.
    @JvmStatic
    fun decodeField(value: String): String {
        // Strings where q0 finds no '%' are returned unchanged.
        if (!StringHelpers.q0(value, '%')) {
            return value
        }
        val builder = StringBuilder(value.length)
        var index = 0
        while (index < value.length) {
            val ch = value[index]
            // A '%' needs two more characters after it (index + 2 < length), so a trailing "%" or
            // "%7" is copied literally.
            if (ch == '%' && index + 2 < value.length) {
                val end = index + 3
                val code = StringParsing.n0(value.substring(index + 1, end), 16)
                if (code != null) {
                    // The two characters are read as base 16. A code in 0..255 replaces all three
                    // characters, and the scan jumps past them; otherwise the '%' is kept and the
                    // scan moves on by one. Example: "a%7Cb" gives "a|b", and "%zz" stays "%zz".
                    // Any %XX is decoded, not only the nine forms escapeField writes.
                    if (code >= 0 && code < 256) {
                        builder.append(code.toChar())
                        index = end
                        continue
                    }
                }
            }
            builder.append(ch)
            index++
        }
        return builder.toString()
    }

    @JvmStatic
    fun toKeyString(key: KeyRecord): String {
        return "" + key.label + "" + key.code + "" + ao.n0(key.primaryValues, ",", null, null, null, 62) + "" +
            ao.n0(key.secondaryValues, ",", null, null, null, 62) + "" +
            ao.n0(key.extraValues, ",", null, null, null, 62)
    }

    /**
     * Same as isWhitelistedByPrimary, but with variants 3, 4 and 5; applyDozeRestriction uses it
     * when noRestrict is true. The Int and Boolean branches are in the other order, which changes
     * nothing, since a value can be only one of the two.
     */
    @JvmStatic
    fun isWhitelistedBySecondary(service: Any?, packageName: String): Boolean {
        var whitelisted = false
        val first = WhitelistCheck(3)
        first.service = service
        first.packageName = packageName
        val second = WhitelistCheck(4)
        second.service = service
        second.packageName = packageName
        val third = WhitelistCheck(5)
        third.service = service
        third.packageName = packageName
        val checks = ig.J(*arrayOf<NoArgLambda>(first, second, third)) as List<NoArgLambda>
        if (checks.isEmpty()) {
            return false
        }
        for (check in checks) {
            var outcome: Any = try {
                // A call that returns nothing counts as success.
                when (val value = check.a()) {
                    is Int -> value > 0
                    is Boolean -> value
                    else -> true
                }
            } catch (e: Throwable) {
                jy0.B(e)
            }
            if (outcome is ln1) {
                outcome = false
            }
            if (outcome as Boolean) {
                whitelisted = true
                break
            }
        }
        return whitelisted
    }

    /**
     * Writes one R line of 8 parts, in the order parseFrameRecord reads. Name and reason are
     * escaped, while the action, cause and source names are written raw. A null cause or source
     * leaves an empty field, which parsing turns back into null.
     */
    @JvmStatic
    fun appendFrameRecord(builder: StringBuilder, fz: FreezeEvent) {
        builder.append("R|")
        builder.append(fz.time)
        builder.append('|')
        builder.append(fz.uid)
        builder.append('|')
        builder.append(escapeField(fz.name))
        builder.append('|')
        builder.append(fz.action.name)
        builder.append('|')
        builder.append(fz.cause?.name.orEmpty())
        builder.append('|')
        builder.append(fz.source?.name.orEmpty())
        builder.append('|')
        builder.append(escapeField(fz.reason))
        builder.append('\n')
    }

    /**
     * Lifts (noRestrict true) or restores the background restriction of a package through four
     * channels, in fixed order: doze whitelist, app op, provider table and system setting. All
     * four run even after one succeeds, because every result is taken before they are or-ed; the
     * result is true if any channel reports success. A blank package name returns false before
     * anything is touched.
     */
    @JvmStatic
    fun applyBackgroundRestriction(packageName: String, noRestrict: Boolean): Boolean {
        if (packageName.isBlank()) return false

        // The calls below run under this process's own identity rather than the binder caller's;
        // the finally block restores the caller's identity on both success and failure.
        val identity = Binder.clearCallingIdentity()
        return try {
            val first = applyDozeRestriction(packageName, noRestrict)
            val second = applyAppOpsRestriction(packageName, noRestrict)
            val third = updatePowerKeeperTable(packageName, noRestrict)
            val fourth = updateNoRestrictSetting(packageName, noRestrict)

            AppUtilKt.logInfoAlways("${if (noRestrict) "" else ""}] $packageName: doze=$first appops=$second$third$fourth")

            first || second || third || fourth
        } catch (t: Throwable) {
            AppUtilKt.logError("\u5e94\u7528\u7535\u6c60\u7b56\u7565\u5931\u8d25[$packageName]", t)
            false
        } finally {
            Binder.restoreCallingIdentity(identity)
        }
    }

    @JvmStatic
    fun applyAppOpsRestriction(
        packageName: String,
        noRestrict: Boolean
    ): Boolean {
        val context = AurogonHelper.getContext() ?: return false

        val appOpsManager =
            context.getSystemService(AppOpsManager::class.java) ?: return false

        // Tries both the main uid and the dual-app uid. Non-positive values are dropped, and
        // duplicates are removed while keeping order, so an app without a dual copy is handled
        // once. If no positive uid remains, the method returns false.
        val uids = ig.J(*arrayOf(AurogonHelper.getUidForPackage(packageName), AurogonHelper.getDualAppUid(packageName))) as List<*>
        val positiveUids = ArrayList<Any?>()
        for (uid in uids) {
            if ((uid as Number).toInt() > 0) {
                positiveUids.add(uid)
            }
        }
        val apps = ao.y0(LinkedHashSet(positiveUids)) as List<*>

        if (apps.isEmpty()) return false

        var applied = false
        // 0 is AppOpsManager.MODE_ALLOWED and 3 is MODE_DEFAULT, so lifting the restriction allows
        // background running, and restoring it returns the decision to the default policy.
        val targetMode = if (noRestrict) 0 else 3
        uidLoop@ for (app in apps) {
            val uid = (app as Number).toInt()

            // setMode signatures differ between releases, so several argument layouts are tried.
            val withMode = arrayOf<Any?>(
                "android:run_any_in_background",
                uid, packageName,
                targetMode
            )
            val withTagBeforeMode = arrayOf<Any?>(
                "android:run_any_in_background",
                uid, packageName,
                null, targetMode
            )
            val withTagAfterMode = arrayOf<Any?>(
                "android:run_any_in_background",
                uid, packageName,
                targetMode, null
            )
            val parameterSets = ig.J(
                *arrayOf(withMode, withTagBeforeMode, withTagAfterMode)
            ) as List<Array<Any?>>

            val methodNames = ig.J(
                *arrayOf("setModeInternal", "setMode")
            ) as List<String>

            // Tries setModeInternal before setMode, each with the three argument layouts in order.
            // The first call that does not throw counts as applied for that uid, and the loop
            // moves on to the next uid. A uid for which all six calls throw is left as it was,
            // without affecting the others.
            for (methodName in methodNames) {
                for (params in parameterSets) {
                    var result: Any = try {
                        ReflectHelper.callMethod(appOpsManager, methodName, *params)
                        true
                    } catch (e: Throwable) {
                        jy0.B(e)
                    }
                    if (result is ln1) {
                        result = false
                    }
                    if (result as Boolean) {
                        AppUtilKt.logDebug(
                            o60.r("", methodName, "", packageName, "(").append(uid).append(")] args=")
                                .append(params.size).toString()
                        )
                        applied = true
                        continue@uidLoop
                    }
                }
            }
        }

        return applied
    }

    @JvmStatic
    fun applyDozeRestriction(
        packageName: String,
        noRestrict: Boolean
    ): Boolean {
        // Without a device-idle service object, nothing is attempted and false is returned.
        val service = AurogonHelper.deviceIdleService ?: return false

        var outcome: Any = try {
            // An exception from the checks is logged with its class and message and counts as
            // false.
            if (noRestrict) isWhitelistedBySecondary(service, packageName) else isWhitelistedByPrimary(service, packageName)
        } catch (e: Throwable) {
            jy0.B(e)
        }
        val failure = mn1.a(outcome)
        if (failure != null) {
            val simpleName = failure.javaClass.simpleName
            val message = failure.message
            AppUtilKt.logWarn(o60.r("", packageName, "]: ", simpleName, ": ").append(message).toString())
            outcome = false
        }
        val applied = outcome as Boolean

        // Compare the result with the full power whitelist.
        val listed: Any? = try {
            // Reads the whitelist back by reflection. A non-array result or an exception leaves
            // entries null, and the check result alone then decides the return value.
            val raw = ReflectHelper.callMethod(
                service,
                "getFullPowerWhitelistInternal"
            )
            if (raw is Array<*>) raw else null
        } catch (e: Throwable) {
            jy0.B(e)
        }
        val entries = (if (listed is ln1) null else listed) as Array<*>?

        var inWhitelist: Boolean? = null
        if (entries != null) {
            var found = false
            for (entry in entries) {
                // Entries are compared with the package name by their trimmed string form.
                val name = entry?.toString()?.let { StringHelpers.H0(it).toString() }
                if (km0.k(name, packageName)) {
                    found = true
                    break
                }
            }
            inWhitelist = found
        }

        if (inWhitelist != null && inWhitelist != noRestrict) {
            AppUtilKt.logWarn(
                "" + packageName + "]: \u671f\u671b noRestrict=" + noRestrict +
                    "\uff0c\u5b9e\u9645\u5728\u540d\u5355=" + inWhitelist
            )
        }

        // When the whitelist could be read, success means membership matches the request:
        // noRestrict true needs the package listed, and false needs it absent, whatever the checks
        // returned. Example: if the checks succeed but the package is still listed after a
        // restrict call, the result is false, and a warning has been logged.
        return if (inWhitelist != null) inWhitelist == noRestrict else applied
    }

    @JvmStatic
    fun updateNoRestrictSetting(packageName: String, noRestrict: Boolean): Boolean {
        val context = AurogonHelper.getContext()
        if (context != null) {
            val contentResolver = context.contentResolver
            val string = Settings.System.getString(contentResolver, "MILLET_NO_RESTRICT_APP")

            // The setting is a comma-separated list: entries are trimmed, blank ones dropped and
            // duplicates merged in first-seen order. Example: "a, b,,a" becomes {a, b}.
            val parts = StringHelpers.B0(string ?: "", charArrayOf(',')) as Iterable<String>
            val trimmed = ArrayList<String>(bo.a0(parts, 10))
            for (part in parts) {
                trimmed.add(StringHelpers.H0(part).toString())
            }
            val nonEmpty = ArrayList<String>()
            for (item in trimmed) {
                if (item.length > 0) {
                    nonEmpty.add(item)
                }
            }
            val collection: MutableCollection<String> = LinkedHashSet(nonEmpty)

            // Adding a package already present, or removing an absent one, changes nothing. No
            // write happens then, and false is returned even though the setting already matches
            // the request.
            val modified = if (noRestrict) collection.add(packageName) else collection.remove(packageName)
            if (modified) {
                var updateResult: Any = try {
                    // Written back joined with ", "; reading trims every entry, so the added space
                    // does not change the parsed set. Example: {a, b} plus c is written as "a, b,
                    // c".
                    Settings.System.putString(
                        contentResolver, "MILLET_NO_RESTRICT_APP",
                        ao.n0(collection, ", ", null, null, null, 62)
                    )
                } catch (e: Throwable) {
                    jy0.B(e)
                }
                val failure = mn1.a(updateResult)
                if (failure != null) {
                    val simpleName = failure.javaClass.simpleName
                    val message = failure.message
                    AppUtilKt.logWarn(o60.r("", packageName, "]: ", simpleName, ": ").append(message).toString())
                    updateResult = false
                }
                // Returns putString's result; a thrown error is logged and counts as false, and a
                // missing context also returns false.
                return updateResult as Boolean
            }
        }
        return false
    }

    @JvmStatic
    fun updatePowerKeeperTable(
        packageName: String,
        noRestrict: Boolean
    ): Boolean {
        val context = AurogonHelper.getContext() ?: return false

        val uri = Uri.parse("content://com.miui.powerkeeper.configure/userTable")

        // Lifting the restriction stores "noRestrict" in bgControl; restoring it stores an empty
        // string.
        val control = if (noRestrict) "noRestrict" else ""

        val values = ContentValues().apply {
            put("bgControl", control)
        }

        // User 0 always; user 999 holds the dual-app copy.
        val userIds = ig.w()
        userIds.add(0)
        // The row for user 999 is only touched when getDualAppUid reports a positive uid.
        if (AurogonHelper.getDualAppUid(packageName) > 0) {
            userIds.add(999)
        }
        val frozenIds = ig.s(userIds)

        var updated = false
        var outcome: Any = try {
            val iterator = frozenIds.listIterator(0)
            while (iterator.hasNext()) {
                val userId = (iterator.next() as Number).toInt()
                val selectionArgs = arrayOf(
                    packageName,
                    userId.toString()
                )
                val resolver = context.contentResolver
                // Rows are matched on package and user id. If no row is updated and the request
                // lifts the restriction, a row is inserted instead. When restoring, a missing row
                // needs nothing, so that user is skipped without counting; a null insert result is
                // skipped the same way.
                if (resolver.update(uri, values, "pkgName=? AND userId=?", selectionArgs) <= 0) {
                    if (!noRestrict) {
                        continue
                    }
                    val insertValues = ContentValues().apply {
                        put("userId", userId)
                        put("pkgName", packageName)
                        put("bgControl", control)
                    }
                    if (context.contentResolver.insert(uri, insertValues) == null) {
                        continue
                    }
                }
                // The result is true when at least one user row was updated or inserted. An
                // exception stops the remaining users, is logged, and gives false.
                updated = true
            }
            updated
        } catch (e: Throwable) {
            jy0.B(e)
        }
        val failure = mn1.a(outcome)
        if (failure != null) {
            val simpleName = failure.javaClass.simpleName
            val message = failure.message
            AppUtilKt.logWarn(o60.r("", packageName, "]: ", simpleName, ": ").append(message).toString())
            outcome = false
        }
        return outcome as Boolean
    }

    /**
     * Each slot gets a 3-bit field starting at bit 1, and slot % 10 wraps every ten slots.
     * Example: slot 12 gives 2·3 + 1 = 7, so the result is value shl 7.
     */
    @JvmStatic
    fun shiftForSlot(value: Int, slot: Int): Int {
        return value shl (slot % 10 * 3 + 1)
    }

    @JvmStatic
    fun isStartBounded(change: PointerChange): Boolean = !change.h && change.d

    /**
     * The valid range is 0 until size; a failure is reported through yd.i with the index and size.
     */
    @JvmStatic
    fun requireElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        yd.i(o60.k("index: ", index, ", size: ", size))
    }

    /**
     * Unlike requireElementIndex, an index equal to size passes. Example: with size 3, index 3
     * passes and 4 fails.
     */
    @JvmStatic
    fun requirePositionIndex(index: Int, size: Int) {
        if (index >= 0 && index <= size) {
            return
        }
        yd.i(o60.k("index: ", index, ", size: ", size))
    }

    /**
     * Bounds are checked first and throw IndexOutOfBoundsException; only in-bounds ranges reach
     * the order check, which reports fromIndex > toIndex through yd.q. An empty range (from == to)
     * passes. Example: fromIndex 3, toIndex 2, size 5 passes the bounds check and fails the order
     * check.
     */
    @JvmStatic
    fun requireRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException(
                o60.q("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
            )
        }
        if (fromIndex <= toIndex) {
            return
        }
        yd.q(o60.k("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
    }

    @JvmStatic
    fun createDerivedState(calculation: NoArgLambda): ls {
        val policy = MutationPolicies.j
        val state = ls(calculation, 1)
        state.c = policy
        return state
    }

    @JvmStatic
    fun createWrappedState(source: OneArgLambda): ls {
        val state = ls(`is`(14), 0)
        state.c = ms(source)
        return state
    }

    /**
     * Inverse of serializeConfig. It returns null for null or blank text, for a first non-empty
     * line other than "v1", and when no M line parses. Lines are dispatched by their first '|'
     * part. Unknown tags and malformed A, B or R lines are skipped without failing the snapshot,
     * and those lines may appear before or after the M line.
     */
    @JvmStatic
    fun parseRuleConfig(text: String?): FreezeSnapshot? {
        if (text == null || StringHelpers.w0(text)) return null
        val lines = StringHelpers.x0(text).iterator()

        // The first non-empty line is the header.
        var header: String? = null

        while (lines.hasNext()) {
            val trim = StringHelpers.H0(lines.next() as String).toString()
            if (trim.length > 0) {
                header = trim
                break
            }
        }

        if (!km0.k(header, "v1")) return null

        var mb1: ConfigBuilder? = null
        val dayEntries = ArrayList<DayEntry>()
        val freezeRecords = ArrayList<FreezeRecord>()
        val frameRecords = ArrayList<FreezeEvent>()

        while (lines.hasNext()) {
            val line = lines.next() as String
            if (StringHelpers.w0(line)) continue
            val split = StringHelpers.B0(line, charArrayOf('|')) as List<*>
            val tag = (ao.j0(split) as String?) ?: continue
            // Switches on the tag's hashCode, which for a one-character string is its character
            // code (65 'A', 66 'B', 77 'M', 82 'R'); the equality check inside each branch rejects
            // longer tags with the same hash.
            when (tag.hashCode()) {
                65 -> if (tag == "A") {
                    val record = run parse@{
                        // Fewer than 11 parts, or any numeric field that does not parse, drops
                        // this A line; negative numbers are stored as 0.
                        if (split.size < 11) return@parse null
                        val uid = StringParsing.m0(split[1] as String) ?: return@parse null
                        val pkg = decodeField(split[2] as String)
                        val countValue = StringParsing.m0(split[3] as String) ?: return@parse null
                        val count = if (countValue < 0) 0 else countValue
                        val durationValue = StringParsing.o0(split[4] as String) ?: return@parse null
                        val durationMs = if (durationValue < 0L) 0L else durationValue
                        val limitValue = StringParsing.o0(split[5] as String) ?: return@parse null
                        val limitMs = if (limitValue < 0L) 0L else limitValue
                        val reasonValue = StringParsing.m0(split[6] as String) ?: return@parse null
                        val reason = if (reasonValue < 0) 0 else reasonValue
                        val priorityValue = StringParsing.m0(split[7] as String) ?: return@parse null
                        val priority = if (priorityValue < 0) 0 else priorityValue
                        val typeCounts = parseSourceCounts(split[8] as String)
                        val extras = parseCategoryCounts(split[9] as String)
                        val tagText = split[10] as String
                        val tags: List<*>
                        if (tagText.length == 0) {
                            tags = SharedEmptyList.d
                        } else {
                            val parsed = ArrayList<EntryPair>()
                            // Tags are parsed like parseNamedCounts, but kept as a list of
                            // EntryPair, so order and duplicates survive.
                            for (entry in StringHelpers.B0(tagText, charArrayOf(';')) as List<String>) {
                                var separator = StringHelpers.t0(entry, '=', 0, 6)
                                if (separator > 0) {
                                    val name = decodeField(entry.substring(0, separator))
                                    separator++
                                    val value = StringParsing.n0(entry.substring(separator), 10)
                                    if (value != null) {
                                        parsed.add(EntryPair(name, if (value < 0) 0 else value))
                                    }
                                }
                            }
                            tags = parsed
                        }
                        FreezeRecord(uid, pkg, count, typeCounts, extras, durationMs, limitMs, reason, priority, tags)
                    }
                    if (record != null) {
                        freezeRecords.add(record)
                    }
                }

                66 -> if (tag == "B") {
                    val day = run parse@{
                        // A B line holds a decoded label and then two counts clamped at 0;
                        // DayEntry receives the counts before the label.
                        if (split.size < 4) return@parse null
                        val date = decodeField(split[1] as String)
                        val countValue = StringParsing.m0(split[2] as String) ?: return@parse null
                        val count = if (countValue < 0) 0 else countValue
                        val totalValue = StringParsing.m0(split[3] as String) ?: return@parse null
                        DayEntry(count, if (totalValue < 0) 0 else totalValue, date)
                    }
                    if (day != null) {
                        dayEntries.add(day)
                    }
                }

                // Only the first M line that parses is kept. A malformed earlier M line leaves mb1
                // null, so a later one can still fill it.
                77 -> if (tag == "M" && mb1 == null) {
                    mb1 = run parse@{
                        if (split.size < 16) return@parse null
                        val modeName = split[1] as String
                        val mode = (try {
                            TriggerType.valueOf(modeName)
                        } catch (e: Throwable) {
                            null
                        }) ?: return@parse null
                        val enabledFlag = split[2] as String
                        // The flag must be exactly "1" or "0"; any other text rejects the whole M
                        // line.
                        var enabled = true
                        if (!km0.k(enabledFlag, "1")) {
                            if (!km0.k(enabledFlag, "0")) return@parse null
                            enabled = false
                        }
                        // Fields 3 and 4 are kept as read, negatives included, while the other
                        // numeric fields are clamped at 0.
                        val windowMs = StringParsing.o0(split[3] as String) ?: return@parse null
                        val threshold = StringParsing.o0(split[4] as String) ?: return@parse null
                        val delayValue = StringParsing.m0(split[5] as String) ?: return@parse null
                        val delayMs = if (delayValue < 0) 0 else delayValue
                        val limitValue = StringParsing.m0(split[6] as String) ?: return@parse null
                        val limitSeconds = if (limitValue < 0) 0 else limitValue
                        val filterValue = StringParsing.o0(split[7] as String) ?: return@parse null
                        val packageFilter = if (filterValue < 0L) 0L else filterValue
                        val whitelistValue = StringParsing.m0(split[8] as String) ?: return@parse null
                        val whitelistOnly = if (whitelistValue < 0) 0 else whitelistValue
                        val batchValue = StringParsing.m0(split[9] as String) ?: return@parse null
                        val batchSize = if (batchValue < 0) 0 else batchValue
                        val maxValue = StringParsing.o0(split[10] as String) ?: return@parse null
                        val maxEntries = if (maxValue < 0L) 0L else maxValue
                        val versionValue = StringParsing.o0(split[11] as String) ?: return@parse null
                        val version = if (versionValue < 0L) 0L else versionValue
                        val labelFlag = split[12] as String
                        val label: String?
                        if (km0.k(labelFlag, "1")) {
                            label = decodeField(split[13] as String)
                        } else {
                            if (!km0.k(labelFlag, "0")) return@parse null
                            label = null
                        }
                        val profile = parseSourceCounts(split[14] as String)
                        val uidCounts = parseCategoryCounts(split[15] as String)
                        val builder = ConfigBuilder()
                        builder.type = mode
                        builder.enabled = enabled
                        builder.windowMs = windowMs
                        builder.threshold = threshold
                        builder.delayMs = delayMs
                        builder.limitSeconds = limitSeconds
                        builder.packageFilter = packageFilter
                        builder.whitelistOnly = whitelistOnly
                        builder.batchSize = batchSize
                        builder.maxEntries = maxEntries
                        builder.version = version
                        builder.label = label
                        builder.profile = profile
                        builder.uidCounts = uidCounts
                        builder
                    }
                }

                82 -> if (tag == "R") {
                    parseFrameRecord(split)?.let { record -> frameRecords.add(record) }
                }
            }
        }

        // Without a parsed M line there is no snapshot, even if A, B or R lines were read.
        val builder = mb1 ?: return null
        return FreezeSnapshot(
            builder.type,
            builder.enabled,
            builder.windowMs,
            builder.threshold,
            builder.delayMs,
            builder.profile,
            builder.limitSeconds,
            builder.packageFilter,
            builder.uidCounts,
            builder.whitelistOnly,
            builder.batchSize,
            builder.maxEntries,
            dayEntries,
            freezeRecords,
            frameRecords,
            builder.version,
            builder.label
        )
    }

    /**
     * Empty text gives 24 zeros. Any other number of comma parts, or a part m0 cannot parse, gives
     * null, and negative values become 0. Example: "1,-2" has 2 parts, so the result is null.
     */
    @JvmStatic
    fun parseIntArray(text: String): IntArray? {
        if (text.isEmpty()) return IntArray(24)

        val list = StringHelpers.B0(text, charArrayOf(',')) as List<*>

        if (list.size != 24) return null

        val values = IntArray(24)

        var i = 0
        while (i < 24) {
            val integer = StringParsing.m0(list[i] as String) ?: return null

            var intValue: Int = integer
            if (intValue < 0) intValue = 0
            values[i] = intValue
            i++
        }

        return values
    }

    /** rememberComposableLambda: the composable lambda remembered here (see ComposableBlock.remember). */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerState): ComposableBlock {
        return ComposableBlock.remember(key, block, composer)
    }

    /** A value made on first use by initializer and kept after that (kotlin's synchronized lazy). */
    @JvmStatic
    fun createLazyLoader(initializer: Function0<Any?>): LazyValue = LazyValue(initializer)

    /** The same with a ValueSupplier2 as the initializer. */
    @JvmStatic
    fun createLazyLoader(initializer: ValueSupplier2): LazyValue = LazyValue { initializer.invoke() }
}
