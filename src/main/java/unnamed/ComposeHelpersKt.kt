/*
 * Collects top-level helpers for a Compose-style UI runtime. They cover composable screens and
 * widgets (settings and theme pages, export sheets, a color swatch, a spinner, styled text),
 * coroutine animation drivers that step values on a monotonic frame clock, text-selection anchor
 * math, moving groups between slot tables, and packing of layout constraints and rectangles. The
 * restartable composables share one protocol with ComposerState: open a restart group, fold
 * parameter comparisons into dirty bit masks, and run the body only when shouldExecute allows it,
 * otherwise skipping to the group end. They cache objects with rememberedValue and
 * updateRememberedValue, where ComposerMarkers.EMPTY means nothing is stored yet, and finish by
 * handing the restart scope a lambda that holds their arguments. The animation path is
 * runAnimation, then advanceAnimation, then copyTransitionState, all writing into one shared
 * AnimationStateData.
 */
@file:JvmName("ComposeHelpersKt")

package unnamed

import unnamed.Effects as SideEffectHelper
import unnamed.Effects
import unnamed.TopBarBlock as ThemeTopBar
import unnamed.TopBarBlock
import android.content.ComponentName
import io.github.obsara.millet.R
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.RuntimeShader
import android.net.Uri
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewParent

import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * File-level mutable icon slot, null until something assigns it; the three caches are plain
 * globals, so every caller sees the same value and this file adds no synchronization around them.
 */
var primaryCache: VectorIcon? = null
var secondaryCache: VectorIcon? = null
var tertiaryCache: VectorIcon? = null

/**
 * Keeps one TransitionHolder per composition position, rebuilding it whenever state differs from
 * the previous composition. A second remembered AnimationStep(28) that binds state and holder is
 * registered as a disposable effect keyed on the holder. While the transition is seeking, the
 * holder's current DelegatedState is refreshed from the active segment. The rememberedValue calls
 * must happen in the same order on every composition, because each call reads the next remembered
 * slot.
 */
fun rememberTransitionState(state: TransitionState, callbacks: ActionPair, key: String?, composer: ComposerState, frame: Int, epoch: Int): TransitionHolder {
    // changed(state) both compares and records state, so it has to be called before the remembered
    // value is read and at the same point on every pass.
    val closeLayerLifter = composer.changed(state)
    var dateTrackerEffect: Any? = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    // Rebuild when state changed or the slot is still EMPTY (first composition); the new holder's
    // current starts as a Holder wrapping null.
    if (closeLayerLifter || dateTrackerEffect === empty) {
        dateTrackerEffect = TransitionHolder().apply {
            this.state = state
            pair = callbacks
            current = createAnimationSpec(null)
        }
        composer.updateRememberedValue(dateTrackerEffect)
    }
    val it: TransitionHolder = (dateTrackerEffect as TransitionHolder)
    // The AnimationStep depends on both state and the holder instance, so rebuilding the holder
    // above also forces a new step here.
    val grayLightInherited = composer.changed(state) or composer.changedInstance(it)
    var transitionHolder: Any? = composer.rememberedValue()
    if (grayLightInherited || transitionHolder === empty) {
        transitionHolder = AnimationStep(28).apply {
            first = state
            second = it
        }
        composer.updateRememberedValue(transitionHolder)
    }
    // The holder is the effect key, so a rebuilt holder makes the effect register again with the
    // new AnimationStep.
    SideEffectHelper.disposableEffect(it, transitionHolder as ActionCallback, composer)
    // The update happens only while seeking: initial and target values come from valueFn applied
    // to the segment's initial and target states, and the spec comes from keyFn applied to the
    // segment.
    if (state.isSeeking()) {
        // current.value may be null (the holder starts with null), in which case nothing is
        // updated and the holder is returned unchanged.
        val auraLightInherited = it.current.value as DelegatedState?
        if (auraLightInherited != null) {
            val inputDialog = it.state
            auraLightInherited.stateHolder.update(
                auraLightInherited.valueFn.call(inputDialog.segment().initialState()),
                auraLightInherited.valueFn.call(inputDialog.segment().targetState()),
                auraLightInherited.keyFn.call(inputDialog.segment()) as SpecValue
            )
        }
    }
    return it
}

/**
 * Wraps a throwable so it can be passed around as an ordinary value; throwIfError is the matching
 * step that unwraps and rethrows its cause.
 */
fun wrapError(d: Throwable): FailureResult {
    return FailureResult(d)
}

/**
 * Returns the LocalVector of the calling thread. The first call on a thread creates an empty one
 * and stores it in the thread-local slot, so later calls on that thread get the same instance,
 * while other threads get their own.
 */
fun currentLocalSet(): LocalVector {
    val slot = ThreadLocals.localVector
    var vector = slot.get() as LocalVector?
    if (vector == null) {
        vector = LocalVector(emptyArray<LocalEntry>())
        slot.set(vector)
    }
    return vector
}

/**
 * Same as createStateWith with a null EquivalenceChecker; CacheEntry receives the supplier and
 * null.
 */
fun createSimpleState(supplier: ValueSupplier2): CacheEntry {
    return CacheEntry(supplier, null)
}

/**
 * The checker is passed straight through to CacheEntry and may be null.
 */
fun createStateWith(supplier: ValueSupplier2, checker: EquivalenceChecker?): CacheEntry {
    return CacheEntry(supplier, checker)
}

/** rememberUpdatedState(value): the state remembered here, holding the latest value. */
fun createStateWith(value: Any?, composer: ComposerState): MutableValue {
    // Each call writes value into the remembered holder (see rememberMutableState), so the
    // returned object keeps its identity while its value follows the latest argument.
    return rememberMutableState(value, composer)
}

/** mutableStateOf(value), compared with equals. */
fun createMutableState(value: Any?): Holder {
    return Holder(value, null)
}

/**
 * Advances one running animation to frameTime. The wall-clock time since the start is turned into
 * play time with durationScale, then value and velocity are sampled from spec at that play time.
 * When spec reports the play time as finished, the animation is marked finished. Finally the
 * result is mirrored into state and onFrame is called with the animation.
 */
fun advanceAnimation(animation: TimedSource2, frameTime: Long, durationScale: Float, spec: TimedSource, state: AnimationStateData, onFrame: ActionCallback) {
    val playTime: Long
    // A scale of exactly 0 makes play time jump to the full duration, so the first frame already
    // shows the final value and the animation finishes at once.
    if (durationScale == 0.0f) {
        playTime = spec.durationNanos()
    } else {
        // Elapsed nanoseconds divided by the scale. For example, start 1,000,000, frame 3,000,000
        // and scale 2.0 give play time 1,000,000, so the animation runs at half speed.
        playTime = ((frameTime - animation.startTime) / durationScale).toLong()
    }
    // lastFrameTime is set before the finish check because finishedTime is copied from it.
    animation.lastFrameTime = frameTime
    val neutralColor = spec.valueAt(playTime)
    animation.valueState.value = neutralColor
    animation.velocityVector = spec.velocityAt(playTime)
    // Finishing sets runningState to false, which is what ends the frame loop in runAnimation.
    if (spec.isFinishedAt(playTime)) {
        animation.finishedTime = animation.lastFrameTime
        animation.runningState.value = false
    }
    // State is copied before onFrame runs, so the callback already sees the updated
    // AnimationStateData.
    copyTransitionState(animation, state)
    onFrame.call(animation)
}

fun areEqual(first: Long, second: Long): Boolean {
    return first == second
}

/**
 * Returns the text bounds of sequence from start to end. Plain text, or a Spanned with no
 * metric-affecting span boundary inside the range, is measured with one getTextBounds call on
 * paint. Otherwise the range is split at each span boundary, every run is measured with the spans
 * that cover it, and the runs' bounds are combined.
 */
fun measureSpannedText(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
    // Runs of metric-affecting spans are measured one by one and their bounds joined.
    if (sequence is Spanned) {
        // Searching from start - 1 counts a span that begins exactly at start. The result equals
        // end only when no metric-affecting span starts or ends inside the range, and then the
        // single-call path below is enough.
        val limit = sequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java)
        if (limit != end) {
            val result = Rect()
            val bounds = Rect()
            // spanPaint is reset from paint for each run, so text-size or typeface changes from
            // one run's spans do not carry into the next run.
            val spanPaint = TextPaint()
            var index: Int = start
            while (index < end) {
                val transition = sequence.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                val spans = sequence.getSpans(index, transition, MetricAffectingSpan::class.java)
                spanPaint.set(paint)
                for (element in spans) {
                    // Zero-length spans are skipped, so they never change the paint.
                    if (sequence.getSpanStart(element) != sequence.getSpanEnd(element)) {
                        element.updateMeasureState(spanPaint)
                    }
                }
                spanPaint.getTextBounds(sequence, index, transition, bounds)
                // Widths are added side by side, top keeps the smallest value and bottom the
                // largest, and left stays 0. For example, runs with widths 10 and 15, tops -8 and
                // -12 and bottoms 2 and 3 give Rect(0, -12, 25, 3).
                result.right += bounds.width()
                result.top = min(result.top, bounds.top)
                result.bottom = max(result.bottom, bounds.bottom)
                index = transition
            }
            return result
        }
    }

    // Fallback for plain CharSequence input and for Spanned text whose range has no span
    // transition.
    val result = Rect()
    paint.getTextBounds(sequence, start, end, result)
    return result
}

/**
 * Reads whatever ThemeLocals.colors provides at this point of the composition and casts it to
 * ThemeColors; a value of another type makes the cast throw.
 */
fun getLocalDensity(composer: ComposerState): ThemeColors {
    return composer.consume(ThemeLocals.colors) as ThemeColors
}

/**
 * A context with no scale element reads as 1.0. A negative scale goes to ContinuationErrors.fail.
 */
fun getScaleFactor(context: CoroutineContext): Float {
    // The element is looked up by KeyedOp.scaleKey, and a missing element reads as 1.0.
    val element = context[KeyedOp.scaleKey] as ScaleElement?
    val scale: Float
    if (element != null) {
        scale = element.scaleFactor()
    } else {
        scale = 1.0f
    }
    // Zero passes this check; advanceAnimation treats a scale of 0 as "jump to the end".
    if (scale >= 0.0f) {
        return scale
    }
    ContinuationErrors.fail("negative scale factor")
    return scale
}

/**
 * A context without a frame clock is reported through ContinuationErrors.illegalState.
 */
fun getMonotonicFrameClock(context: CoroutineContext): MonotonicFrameClockElement? {
    // The clock is found by KeyedOp.frameClockKey; runAnimation applies !! to whatever this
    // function returns.
    val clock = context[KeyedOp.frameClockKey] as MonotonicFrameClockElement?
    if (clock != null) {
        return clock
    }
    ContinuationErrors.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

/**
 * Returns the view's real parent when it has one. A detached view falls back to a ViewParent
 * stored in its tag under compose_view_saveable_id_tag, and a tag of any other type, or no tag,
 * gives null.
 */
fun findViewParent(view: View): ViewParent? {
    val parent: ViewParent? = view.parent
    if (parent != null) return parent
    val tag = view.getTag(R.id.compose_view_saveable_id_tag)
    if (tag is ViewParent) return tag
    return null
}

/**
 * Only the presence of the LayoutTags.FOCUSED key in the block's config props is checked, not the
 * value stored under it.
 */
fun hasFocusedChild(block: ContentBlock): Boolean {
    return block.config().props.has(LayoutTags.FOCUSED)
}

/**
 * True only for TONAL_SPOT, CONTENT and FRUIT_SALAD; every other variant, and a null variant when
 * nothing is provided, gives false.
 */
fun isPaletteMode(composer: ComposerState): Boolean {
    return when (composer.consume(ThemeLocals.variant) as SchemeVariant?) {
        SchemeVariant.TONAL_SPOT, SchemeVariant.CONTENT, SchemeVariant.FRUIT_SALAD -> true
        else -> false
    }
}

/**
 * Multiplies a column vector by a row-major 3×3 matrix, so each result component is the dot
 * product of one matrix row with vector. For example, the identity matrix returns a new array
 * equal to vector. Both inputs need at least three entries (and three rows), or indexing throws.
 */
fun multiplyVector3x3(vector: DoubleArray, matrix: Array<DoubleArray>): DoubleArray {
    val x = (vector[0] * matrix[0][0]) + (vector[1] * matrix[0][1]) + (vector[2] * matrix[0][2])
    val y = (vector[0] * matrix[1][0]) + (vector[1] * matrix[1][1]) + (vector[2] * matrix[1][2])
    val z = (vector[0] * matrix[2][0]) + (vector[1] * matrix[2][1]) + (vector[2] * matrix[2][2])
    return doubleArrayOf(x, y, z)
}

/**
 * Maps the whole file behind uri read-only into memory. An IOException, including
 * FileNotFoundException, gives null, and so does openFileDescriptor returning null. Exceptions
 * that are not IOExceptions, such as SecurityException, propagate to the caller.
 */
fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        // Both use blocks close the descriptor and the stream as soon as map returns; a
        // FileChannel mapping stays valid after its channel is closed, so the returned buffer is
        // still readable.
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { input ->
                val channel = input.channel
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Scales the color's existing alpha by alpha rather than replacing it. For example, a color with
 * alpha 0.8 and an argument of 0.5 gives alpha 0.4. NaN, or any value of 1 or more, returns color
 * untouched.
 */
fun applyAlpha(color: Long, alpha: Float): Long {
    return if (alpha.isNaN() || alpha >= 1.0f) color else ColorValue.withAlpha(color, ColorValue.alphaOf(color) * alpha)
}

/**
 * Moves the group at currentStart in source, together with the rest of its moved range and that
 * range's slot data, to the current position of the slots writer. It then fixes parent links, data
 * anchors and anchor records, and optionally deletes the originals from source. Each group record
 * takes 5 ints: index 1 holds the flags, index 2 the parent and index 4 the data anchor. The
 * return value is the list of anchor records that now belong to slots.
 */
fun moveGroups(
    source: Transaction,
    currentStart: Int,
    slots: Transaction,
    updateAnchors: Boolean,
    updateFacts: Boolean,
    removeSourceGroups: Boolean
): List<RecordEntry> {
    // The moved range is the groups from currentStart up to currentStart + groupSize, and the data
    // moved is the range between their data indices.
    val groupsToMove = source.groupSize(currentStart)
    val sourceEndIndex = currentStart + groupsToMove
    val gapStart = source.dataIndex(currentStart)
    val sourceDataEnd = source.dataIndex(sourceEndIndex)
    val groupDataMoveLength = sourceDataEnd - gapStart
    // When either flag bit in 0xc000000 of the moved root's flag word is set, the destination
    // parent's contains-mark state is refreshed at the end.
    val hasMarks = currentStart >= 0 && (source.groups[source.groupAddress(currentStart) * 5 + 1] and 0xc000000) != 0
    // Room for the groups and their slot data is opened at the destination first, so the copies
    // below write into that space.
    slots.insertGroups(groupsToMove)
    slots.insertSlots(groupDataMoveLength, slots.currentGroup)
    // The source gaps are moved past the range, so the range is contiguous in the source arrays
    // and single bulk copies work.
    if (source.groupGapStart < sourceEndIndex) source.moveGroupGapTo(sourceEndIndex)
    if (source.slotsGapStart < sourceDataEnd) source.moveSlotGapTo(sourceDataEnd, sourceEndIndex)

    val groups = slots.groups
    val destinationStart = slots.currentGroup
    val destinationAddress = destinationStart * 5
    // Copies 5 ints per group, from currentStart*5 up to sourceEndIndex*5, into the destination
    // group array.
    IntArrays.copyRange(source.groups, groups, destinationAddress, currentStart * 5, sourceEndIndex * 5)
    val destinationSlots = slots.slots
    val destinationSlot = slots.currentSlot
    System.arraycopy(source.slots, gapStart, destinationSlots, destinationSlot, groupDataMoveLength)
    val parent = slots.parent
    // Only the moved root is re-parented to the writer's current parent; the other groups keep
    // their parent links, shifted below.
    groups[destinationAddress + 2] = parent
    // Parent indices are absolute positions, so moving a run shifts them all by the same amount.
    // For example, moving from 10 to 3 turns a child's parent 10 into 3 (delta -7).
    val parentDelta = destinationStart - currentStart
    val destinationEnd = destinationStart + groupsToMove
    // Difference between where the data actually landed and where the copied records say it
    // starts; it is added to each group's data index.
    val dataIndexDelta = destinationSlot - slots.dataIndexIn(groups, destinationStart)
    var gapOwner = slots.slotsGapOwner
    val gapLength = slots.slotsGapLen
    val capacity = destinationSlots.size
    // The root is skipped in the parent shift because its parent was already set directly.
    for (destinationGroupCursor in destinationStart until destinationEnd) {
        if (destinationGroupCursor != destinationStart) {
            groups[destinationGroupCursor * 5 + 2] += parentDelta
        }
        val dataIndex = slots.dataIndexIn(groups, destinationGroupCursor) + dataIndexDelta
        // Groups past the slot-gap owner are encoded with a gap start of 0 and the others with the
        // writer's real gap start; gapOwner moves forward past each moved group it meets, so it
        // ends up after the inserted run.
        val anchorGapStart = if (gapOwner < destinationGroupCursor) 0 else slots.slotsGapStart
        groups[destinationGroupCursor * 5 + 4] = Transaction.anchorForDataIndex(dataIndex, anchorGapStart, gapLength, capacity)
        if (destinationGroupCursor == gapOwner) gapOwner++
    }
    slots.slotsGapOwner = gapOwner

    // startMoveIndex and endMoveIndex bound the source anchor records that belong to the moved
    // range; when they enclose nothing, no anchors are moved.
    val startMoveIndex = AnchorSearch.locate(source.anchors, currentStart, source.groupCount())
    val endMoveIndex = AnchorSearch.locate(source.anchors, sourceEndIndex, source.groupCount())
    val movedAnchors: List<RecordEntry>
    if (startMoveIndex < endMoveIndex) {
        val anchors = source.anchors
        val moved = ArrayList<RecordEntry>(endMoveIndex - startMoveIndex)
        movedAnchors = moved
        for (index in startMoveIndex until endMoveIndex) {
            val entry = anchors[index]
            // Each record object is shifted in place and moved to the destination list, so anyone
            // holding the record sees the new location.
            entry.location += parentDelta
            moved.add(entry)
        }
        // The records are inserted at the position AnchorSearch gives for the writer's current
        // group, and then removed from source.
        val insertAt = AnchorSearch.locate(slots.anchors, slots.currentGroup, slots.groupCount())
        slots.anchors.addAll(insertAt, movedAnchors)
        anchors.subList(startMoveIndex, endMoveIndex).clear()
    } else {
        movedAnchors = emptyList()
    }
    if (movedAnchors.isNotEmpty()) {
        val sourceInfo = source.sourceInfo
        val destinationInfo = slots.sourceInfo
        if (sourceInfo != null && destinationInfo != null) {
            // Source information of the moved anchors is looked up but not carried over.
            for (index in 0 until movedAnchors.size) {
                val info: SourceInfo? = sourceInfo[movedAnchors[index]]
            }
        }
    }
    slots.refreshParent(parent)

    // Parent of the moved group in source; a negative value means it has no parent.
    val movedFact = source.parentOf(source.groups, currentStart)
    // No deletion when removeSourceGroups is false. With updateAnchors the writer's cursor walks
    // into the parent, removes the group and closes both opened groups, keeping its group stack
    // consistent. Otherwise the groups and their slot range are removed in bulk.
    val removeGapResult = if (!removeSourceGroups) {
        false
    } else if (updateAnchors) {
        // The two startGroup calls are balanced by the two skipToGroupEnd and endGroup pairs after
        // removal.
        val removingToAnchor = movedFact >= 0
        if (removingToAnchor) {
            source.startGroup()
            source.advanceBy(movedFact - source.currentGroup)
            source.startGroup()
        }
        source.advanceBy(currentStart - source.currentGroup)
        val removed = source.removeGroup()
        if (removingToAnchor) {
            source.skipToGroupEnd()
            source.endGroup()
            source.skipToGroupEnd()
            source.endGroup()
        }
        removed
    } else {
        // The slot removal uses the same gapStart and length that were copied above.
        val removed = source.removeGroups(currentStart, groupsToMove)
        source.removeSlots(gapStart, groupDataMoveLength, currentStart - 1)
        removed
    }
    // A true result means removal took anchors out of source; the moved records were already
    // transferred, so this case goes to Preconditions.fail.
    if (removeGapResult) {
        Preconditions.fail("Unexpectedly removed anchors")
    }

    val flags = groups[destinationAddress + 1]
    // Adds 1 to the node count when bit 0x40000000 is set in the root's flags, and otherwise adds
    // the count in the low 26 bits. For example, flags 5 without that bit add 5.
    slots.nodeCount = slots.nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
    // With updateFacts the writer's cursor moves past the inserted groups and data, so the next
    // insertion lands after them.
    if (updateFacts) {
        slots.currentGroup = destinationEnd
        slots.currentSlot = destinationSlot + groupDataMoveLength
    }
    // Uses the flags read from source before the move, since the root's record has been copied and
    // source may now be cut.
    if (hasMarks) {
        slots.updateContainsMark(parent)
    }
    return movedAnchors
}

/**
 * Builds a Holder around o with Marker.DEFAULT as the second argument, where createMutableState
 * passes null. Most remembered mutable values in this file are made here.
 */
fun createAnimationSpec(o: Any?): Holder {
    return Holder(o, Marker.DEFAULT)
}

/**
 * Returns 0 for zero velocity. Otherwise the result grows with |velocity| and reaches density once
 * |velocity| is at least density / 3.
 */
fun calculateVelocityDecay(
    velocity: Float,
    density: Float
): Float {
    val distance = abs(velocity)
    // clamped is always 1.0, so linearPart is 0, factor is 1/3 and limit is |density / 3|.
    val clamped = max(0.0f, min(1.0f, 1.0f)).toDouble()
    val linearPart = clamped - clamped.pow(2.0)
    val factor = clamped.pow(3.0) / 3.0 + linearPart
    val scale = density.toDouble()
    val limit = abs((factor * scale).toFloat())
    // Zero velocity returns early, before any cube root is taken.
    if (distance <= 0.0f) {
        return 0.0f
    }
    // For example, density 3 and velocity 0.5 give limit 1 and remaining 3 - 0.5*3 = 1.5.
    val remaining = scale - (if (distance >= limit) limit else distance) * 3.0
    val scalePower = scale.pow(0.6666666666666666)
    val signedPower = Math.signum(remaining) * scalePower
    // Signed cube-root step. In the example, 1.5^(1/3) ≈ 1.1447 and 3^(2/3) ≈ 2.0801, so the
    // result is 3 - 2.381 ≈ 0.619. A velocity of 1 or more gives remaining 0 and the result 3.
    return (scale - abs(remaining).pow(0.3333333333333333) * signedPower).toFloat()
}

/**
 * Creates the holder only on the first composition; after that every call overwrites its value
 * with o, so the state keeps its identity while holding the latest argument.
 */
fun rememberMutableState(o: Any?, composer: ComposerState): MutableValue {
    var mutableState: Any? = composer.rememberedValue()
    if (mutableState === ComposerMarkers.EMPTY) {
        mutableState = createAnimationSpec(o)
        composer.updateRememberedValue(mutableState)
    }
    // The write happens on every call, including the first, where the value was already o.
    return (mutableState as MutableValue).apply { value = o }
}

fun createEffectState(supplier: ValueSupplier2): ActionState {
    return ActionState().apply { step = AnimationStep2(supplier, null, 7) }
}

/**
 * Counterpart of wrapError: a FailureResult is rethrown as its cause, and any other value, null
 * included, passes through silently.
 */
fun throwIfError(o: Any?) {
    if (o is FailureResult) {
        throw o.cause
    }
}

/**
 * The first step of a coroutine body (Result.throwOnFailure): rethrows the exception when the
 * result it was resumed with is a failure, else does nothing.
 */
fun COROUTINE_SUSPENDED_CHECK(result: Any?) {
    jy0.W(result)
}

/**
 * Packs constraints with the main axis first: Horizontal keeps width then height, and any other
 * axis puts the height bounds first. For example, width 0..100 and height 10..50 on a vertical
 * axis pack as (10, 50, 0, 100).
 */
fun orientRect(constraints: Long, axis: LayoutAxis): Long {
    if (axis == LayoutAxis.Horizontal) {
        return RectUtil.pack(
            Constraints.minWidth(constraints),
            Constraints.maxWidth(constraints),
            Constraints.minHeight(constraints),
            Constraints.maxHeight(constraints)
        )
    }
    return RectUtil.pack(
        Constraints.minHeight(constraints),
        Constraints.maxHeight(constraints),
        Constraints.minWidth(constraints),
        Constraints.maxWidth(constraints)
    )
}

/**
 * Publishes a fresh PayloadHolder, starting at 0.0, in host.activeState for as long as block runs,
 * with the start time taken from Clocks.now. The finally block runs on normal return, on
 * exceptions and on cancellation.
 */
suspend fun runAnimationCoroutine(
    host: AnimatableHost,
    priority: PressPriority,
    value: Float,
    block: FreezeCallback
) {
    val payloadHolder = PayloadHolder().apply { payload = FloatValue(0.0f) }
    val start = Clocks.now()
    // Setting the holder before block starts lets observers of activeState see the press run while
    // it is active.
    host.activeState.value = payloadHolder
    try {
        val task = FrameTask(1).apply {
            holder = payloadHolder
            startTime = start
        }
        block.execute(task)
    } finally {
        // Clears the state only if it still holds this run's holder, so a newer run that replaced
        // it is not wiped out.
        if (host.activeState.value as PayloadHolder? == payloadHolder) host.activeState.value = null
    }
}

/**
 * Mirrors a live animation into the shared state: value, each velocity component, finish time,
 * last frame time and the running flag.
 */
fun copyTransitionState(animation: TimedSource2, state: AnimationStateData) {
    state.valueState.value = animation.valueState.value
    val decayHolder2 = state.velocityVector
    val decayHolder = animation.velocityVector
    val count = decayHolder2.size()
    // The loop runs over the state's velocity size, so the animation's velocity needs at least
    // that many components.
    for (index in 0..<count) decayHolder2.store(decayHolder.valueAt(index), index)
    state.finishedTime = animation.finishedTime
    state.lastFrameTime = animation.lastFrameTime
    // runningState holds a boxed Boolean; the cast throws if another type was stored there.
    state.isRunning = animation.runningState.value as Boolean
}

/**
 * Backup export sheet. It remembers a name supplier (created once) and a writer and a sharer built
 * from the current Context, rebuilt whenever the Context instance changes. It then passes them,
 * with fixed labels and the application/json MIME type, to SettingsExportSection.
 */
fun BackupSettingsSection(visible: Boolean, onDismiss: ValueSupplier2, onResult: ActionCallback, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-1124029541)
    // Slot 0 holds visible: 4 when it changed since the last composition, 2 when it is the same.
    val dirty = changed or if (composer.changed(visible)) 4 else 2
    // The mask 0x93 reads the force bit and the "same" bits of slots 0 to 2. The body is skipped
    // only when the result is exactly 146, meaning all three slots are the same and nothing forces
    // a rerun.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val leaseLightShared = composer.consume(AndroidLocals.context) as Context
        val empty = ComposerMarkers.EMPTY
        var dateTracker: Any? = composer.rememberedValue()
        if (dateTracker === empty) {
            // Created only on the first composition; unlike the writer and the sharer, it does not
            // depend on the Context.
            dateTracker = FunctionWrapper(9)
            composer.updateRememberedValue(dateTracker)
        }
        val leaseLightRoomPatternFull = dateTracker as ValueSupplier2
        // changedInstance is called separately before each remembered object, because every call
        // consumes one comparison slot in order.
        var contextChanged = composer.changedInstance(leaseLightShared)
        var cloudDarkPartCount: Any? = composer.rememberedValue()
        if (contextChanged || cloudDarkPartCount === empty) {
            cloudDarkPartCount = ContentFactory(leaseLightShared, null, 0)
            composer.updateRememberedValue(cloudDarkPartCount)
        }
        val cloudDarkIntroPlayedFlag = cloudDarkPartCount as FreezeCallback
        contextChanged = composer.changedInstance(leaseLightShared)
        var tribuneDarkMessages: Any? = composer.rememberedValue()
        if (contextChanged || tribuneDarkMessages === empty) {
            tribuneDarkMessages = ShareFileFactory(leaseLightShared, null, 0)
            composer.updateRememberedValue(tribuneDarkMessages)
        }
        // Only visible's slot (0xE) is forwarded from dirty; the rest is the fixed 0x36DB6DB0.
        // That pattern already fills bits 0x6000000 and 0x30000000, so SettingsExportSection does
        // not compare onDismiss and onResult itself.
        SettingsExportSection(visible, "备份配置", "保存备份", "分享备份", "分享配置备份", "application/json", leaseLightRoomPatternFull, "配置备份已保存", onDismiss, onResult, cloudDarkIntroPlayedFlag, tribuneDarkMessages as ActionCallback, composer, dirty and 0xE or 0x36DB6DB0)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own; the lambda stores the three
    // arguments so the scope can call this function again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = ComposeLambda2(1)
        lambda.shown = visible
        lambda.dismiss = onDismiss
        lambda.callback = onResult
        scope.updateBlock = lambda
    }
}

/**
 * Creates a TransitionState seeded with o on the first composition, then on every call asks it to
 * animate to o. A TransitionEffect holding the state is remembered once and registered as a
 * disposable effect keyed on the state.
 */
fun rememberStateHolder(o: Any?, s: String?, composer: ComposerState, i: Int): TransitionState {
    val empty = ComposerMarkers.EMPTY
    var rememberedValue = composer.rememberedValue()
    if (rememberedValue === empty) {
        rememberedValue = TransitionState(InitialTransitionState(o), null, s)
        composer.updateRememberedValue(rememberedValue)
    }
    val targetState = rememberedValue as TransitionState

    // Runs on every composition, so the transition's target always follows the latest o.
    targetState.animateTo(o, composer, i and 8 or 48 or (i and 14))

    var rememberedValue2 = composer.rememberedValue()
    if (rememberedValue2 === empty) {
        rememberedValue2 = TransitionEffect(0).apply {
            state = targetState
        }
        composer.updateRememberedValue(rememberedValue2)
    }

    // The effect is keyed on the remembered state, which is created only once, so the key stays
    // stable across recompositions.
    SideEffectHelper.disposableEffect(targetState, rememberedValue2 as ActionCallback, composer)

    return targetState
}

/**
 * Color swatch. The outer 64-unit rounded box has a border 2.5 wide in color when selected, or 1.0
 * wide in the theme outline color otherwise, over the surface color, and clicks go to onClick.
 * Inside, a 44-unit box is scaled by an animated 1.06 or 1.0 and holds a canvas drawn in color, a
 * 22-unit circular dot in color, and a fade-and-scale visibility block driven by selected. The
 * three nodes are opened in order and closed by the three endGroup(true) calls.
 */
fun SwatchPreview(color: Long, selected: Boolean, highlighted: Boolean, scaleSpec: PaletteStyle, colorSpec: ColorSpec, onClick: ValueSupplier2, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-1586520451)
    // Slots compared: color in slot 0 (4 or 2), selected in slot 1 (32 or 16) and onClick at bits
    // 16 to 18 (131072 or 65536).
    val dirty = changed or (if (composer.changed(color)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 131072 else 65536)
    // The mask 0x10013 takes the force bit and the three "same" bits. 65554 means color, selected
    // and onClick are all the same and nothing forces a rerun, so the body is skipped.
    if (composer.shouldExecute(dirty and 1, (0x10013 and dirty) != 65554)) {
        val root = BaseModifier.root
        val clipped = Clipping.clip(SizeModifiers.size(root, 64.0f), Shapes.rounded(18.0f))
        val elevation = 1.0f
        val haloLight = if (selected) 2.5f else elevation
        val unselectedHaloLight: Long
        if (!selected) {
            // Each branch opens a group with its own key, even the empty one, so the composer can
            // tell the branches apart when selected flips.
            composer.startReplaceableGroup(67250500)
            unselectedHaloLight = (composer.consume(ThemeLocals.colors) as ThemeColors).outline()
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(67249762)
            composer.endGroup(false)
            unselectedHaloLight = color
        }
        val borderShape = Shapes.rounded(18.0f)
        val brush = SolidBrush(unselectedHaloLight)
        val border = BorderSpec()
        border.width = haloLight
        border.brush = brush
        border.shape = borderShape
        val bordered = clipped.then(border)
        val surface = (composer.consume(ThemeLocals.colors) as ThemeColors).surface()
        val rectangle = Singletons.rectangleShape
        // The modifier chain is built in order: 64-unit size, rounded clip, border, surface
        // background, then click handling.
        val clickable = Interop.clickable(Builders.background(bordered, surface, rectangle), false, null, null, null, onClick, 15)
        val empty = ComposerMarkers.EMPTY
        var rememberedSemantics = composer.rememberedValue()
        if (rememberedSemantics === empty) {
            rememberedSemantics = IndexedAction(20)
            composer.updateRememberedValue(rememberedSemantics)
        }
        val outerModifier = SemanticsModifiers.semantics(clickable, false, rememberedSemantics as ActionCallback)
        val alignment = KeyedOp.topStart
        val outerPolicy = BoxLayouts.measurePolicy(alignment, false)
        val outerHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentLocalMap()
        val outerMaterialized = Materializer.materialize(composer, outerModifier)
        // Reuses the existing node on recomposition and creates one only while inserting. The
        // emitIfChanged calls then apply the measure policy, locals, compound key and modifier,
        // each only when it differs from the value applied last time.
        composer.startNode()
        val inserting = composer.inserting
        val factory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = KeyedOp.setMeasurePolicy
        HookInstaller.emitIfChanged(setMeasurePolicy, composer, outerPolicy)
        val setLocalMap = KeyedOp.setLocalMap
        HookInstaller.emitIfChanged(setLocalMap, composer, outerLocals)
        val setCompositeKey = KeyedOp.setCompositeKey
        HookInstaller.emitIfChanged(setCompositeKey, composer, outerHash)
        HookInstaller.finishSetup(composer)
        val setModifier = KeyedOp.setModifier
        HookInstaller.emitIfChanged(setModifier, composer, outerMaterialized)

        // Animated scale target: 1.06 when selected, 1.0 otherwise.
        val scale = FloatAnimations.animateValue(if (selected) 1.06f else elevation, null, "swatchScale", composer, 3072, 22)
        val scaleChanged = composer.changed(scale)
        var rememberedLayer = composer.rememberedValue()
        // The layer block is rebuilt whenever the animated scale changes, so the graphics layer
        // reads the current frame's value.
        if (scaleChanged || rememberedLayer === empty) {
            val layerBlock = GraphicsLayerBlock(13)
            layerBlock.scale = scale
            rememberedLayer = layerBlock
            composer.updateRememberedValue(layerBlock)
        }
        val scaledModifier = SizeModifiers.size(Layers.graphicsLayer(root, rememberedLayer as ActionCallback), 44.0f)
        val innerPolicy = BoxLayouts.measurePolicy(alignment, false)
        val innerHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentLocalMap()
        val innerMaterialized = Materializer.materialize(composer, scaledModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        HookInstaller.emitIfChanged(setMeasurePolicy, composer, innerPolicy)
        HookInstaller.emitIfChanged(setLocalMap, composer, innerLocals)
        NodeUpdater.setCompositeKey(innerHash, composer, setCompositeKey, composer)
        HookInstaller.emitIfChanged(setModifier, composer, innerMaterialized)
        val canvasModifier = SizeModifiers.size(root, 44.0f)
        // Slot 0 equal to 4 means color changed, and only then is the draw block rebuilt with the
        // new color.
        val colorChanged = if ((dirty and 0xE) == 4) 1 else 0
        var rememberedDraw = composer.rememberedValue()
        if (colorChanged != 0 || rememberedDraw === empty) {
            val drawBlock = DrawColorBlock(7)
            drawBlock.color = color
            rememberedDraw = drawBlock
            composer.updateRememberedValue(drawBlock)
        }
        Drawing.canvas(canvasModifier, rememberedDraw as ActionCallback, composer, 6)

        // The dot uses color directly in its modifier, so it needs no remembered draw block.
        val dotModifier = Builders.background(Clipping.clip(SizeModifiers.size(root, 22.0f), Shapes.CIRCLE), color, rectangle)
        val dotPolicy = BoxLayouts.measurePolicy(alignment, false)
        val dotHash = composer.compoundKeyHash.hashCode()
        val dotLocals = composer.currentLocalMap()
        val dotMaterialized = Materializer.materialize(composer, dotModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        HookInstaller.emitIfChanged(setMeasurePolicy, composer, dotPolicy)
        HookInstaller.emitIfChanged(setLocalMap, composer, dotLocals)
        NodeUpdater.setCompositeKey(dotHash, composer, setCompositeKey, composer)
        HookInstaller.emitIfChanged(setModifier, composer, dotMaterialized)
        // Shifting dirty right by 3 moves selected's slot bits (bits 4 to 6) into slot 0 for
        // animatedVisibility's first parameter.
        Builders.animatedVisibility(selected, null, Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.0f, 7)), Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 7)), null, composer, dirty shr 3 and 0xE or 0x30D80)
        // Closes, in reverse order, the dot box, the scaled box and the outer box opened above.
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda stores all six arguments, so a recomposition from this scope replays the
    // same call.
    val scope = composer.endRestartGroup() ?: return
    val lambda = SwatchLambda(1)
    lambda.color = color
    lambda.selected = selected
    lambda.highlighted = highlighted
    lambda.scaleSpec = scaleSpec
    lambda.colorSpec = colorSpec
    lambda.onClick = onClick
    scope.updateBlock = lambda
}

fun wrapState(state: StateSource): StateWrapper {
    val wrapper = StateWrapper()
    wrapper.state = state
    return wrapper
}

/**
 * Spinner drawn on a 20-unit canvas. An infinite transition turns rotation from 0 to 360 over 800
 * ms with linear easing, repeating. The draw block is rebuilt whenever rotation or color changes.
 */
fun LoadingSpinner(modifier: UiModifier?, color: Long, size: Float, strokeWidth: Float, gap: Float, composer: ComposerState, changed: Int) {
    var resolvedModifier = modifier
    var resolvedSize = size
    var resolvedStroke = strokeWidth
    var resolvedGap = gap
    composer.startRestartGroup(359338043)
    // The constant bits 6 and 0x6d80 fill the slots of modifier, size, strokeWidth and gap, so
    // only color (32 or 16) is actually compared.
    val dirty = changed or 6 or (if (composer.changed(color)) 32 else 16) or 0x6d80
    // The mask 0x2493 reads the force bit and five "same" bits. The constant bits always set the
    // bits of the four fixed slots, so the body is skipped only when color's bit 16 is set and the
    // force bit is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val transition = Effects.rememberInfinite(composer)
        val tween = Builders.tween(800, Easings.linear, 2)
        // repeatable with tween wraps each 800 ms turn; the animated value is read again on every
        // composition.
        val rotation = Effects.animateInfiniteFloat(transition, 0.0f, 360.0f, Builders.repeatable(tween, 0L, 4), composer)
        val root = BaseModifier.root
        val sized = SizeModifiers.size(root, 20.0f)
        val colorChanged = (dirty and 0x70) == 32
        val shouldUpdate = composer.changed(rotation) or colorChanged
        var rememberedDraw = composer.rememberedValue()
        if (shouldUpdate || rememberedDraw === ComposerMarkers.EMPTY) {
            val drawBlock = SpinnerDrawBlock()
            drawBlock.strokeWidth = 2.0f
            drawBlock.gap = 2.0f
            drawBlock.size = 20.0f
            drawBlock.color = color
            drawBlock.rotation = rotation
            rememberedDraw = drawBlock
            composer.updateRememberedValue(drawBlock)
        }
        Drawing.canvas(sized, rememberedDraw as ActionCallback, composer, 0)
        // After the body runs, the restart lambda receives the values used for drawing (root
        // modifier, 20, 2 and 2); when the body is skipped it keeps the arguments that were
        // passed.
        resolvedModifier = root
        resolvedSize = 20.0f
        resolvedStroke = 2.0f
        resolvedGap = 2.0f
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = SpinnerLambda()
        lambda.modifier = resolvedModifier
        lambda.color = color
        lambda.size = resolvedSize
        lambda.strokeWidth = resolvedStroke
        lambda.gap = resolvedGap
        scope.updateBlock = lambda
    }
}

/**
 * Shows a dialog whose content is Singletons.progressContent while visible is true.
 */
fun BusyIndicator(visible: Boolean, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(-655496356)
    // Mask 3 against 2: the body is skipped only when visible is the same as before and the force
    // bit is clear.
    val dirty = changed or (if (composer.changed(visible)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // dirty and 0xe forwards visible's slot as the dialog's first parameter.
        Dialogs.show(visible, null, null, 0L, 0L, 0L, false, null, 0L, 0L, false, 0.0f, Singletons.progressContent, composer, dirty and 0xe, 65534)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = BusyLambda(1)
        lambda.visible = visible
        scope.updateBlock = lambda
    }
}

/**
 * Selectable row. It resolves default arguments from the defaults bits (4 for colors, 0x40 for
 * onLongClick, 0x200 for checked), builds the dirty masks, and delegates to Drawing.selectableRow.
 * The row gets a trailing CheckedContent lambda that carries the checked flag.
 */
fun SelectableOption(
    selected: Boolean, modifier: UiModifier?, colors: OptionColors?, kind: OptionKind, enabled: Boolean,
    onClick: ValueSupplier2, onLongClick: ValueSupplier2?, elevation: Float, checked: Boolean, content: ContentLambda,
    composer: ComposerState, changed: Int, defaults: Int
) {
    var resolvedEnabled = enabled
    var resolvedElevation = elevation
    var resolvedChecked = checked
    composer.startRestartGroup(-1307017496)
    // A slot that the caller already filled in changed is kept as it is; comparisons run only for
    // slots where changed holds 0.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(selected)) 4 else 2) or changed else changed) or 0x30
    var resolvedColors: OptionColors?
    if ((changed and 0x180) == 0) {
        val colorsFlag: Int
        if ((defaults and 4) == 0) {
            resolvedColors = colors
            colorsFlag = if (composer.changed(colors)) 256 else 128
        } else {
            resolvedColors = colors
            colorsFlag = 128
        }
        dirty = dirty or colorsFlag
    } else {
        resolvedColors = colors
    }
    // kind is compared by its ordinal, so two values with the same ordinal count as unchanged.
    var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(kind.ordinal)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    // When the onLongClick default is requested, its slot is forced to the fixed pattern and no
    // comparison is made.
    val longClickDefault = defaults and 0x40
    var resolvedLongClick: ValueSupplier2?
    if (longClickDefault != 0) {
        dirty2 = dirty2 or 0x180000
        resolvedLongClick = onLongClick
    } else if ((0x180000 and changed) == 0) {
        resolvedLongClick = onLongClick
        dirty2 = dirty2 or (if (composer.changedInstance(onLongClick)) 1048576 else 524288)
    } else {
        resolvedLongClick = onLongClick
    }
    if ((defaults and 0x80) != 0) {
        dirty2 = dirty2 or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(null as Any?)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty2 = dirty2 or 0x2000000
    }
    val checkedDefault = defaults and 0x200
    if (checkedDefault != 0) {
        dirty2 = dirty2 or 0x30000000
    } else if ((0x30000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changed(checked)) 536870912 else 268435456)
    }
    var isChecked = true
    val resolvedModifier: UiModifier?
    if (composer.shouldExecute(dirty2 and 1, (0x12492493 and dirty2) != 306783378)) {
        // Defaults are resolved between startDefaults and endDefaults, so the composer can record
        // whether they were computed in this pass.
        composer.startDefaults()
        val flags: Int
        // With bit 1 of changed set and the defaults still valid, the passed values are used as
        // they are and no default is recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            flags = (if ((defaults and 4) != 0) dirty2 and 0x380.inv() else dirty2) and 0xf1ffffff.toInt()
            resolvedModifier = modifier
            isChecked = checked
        } else {
            if ((defaults and 4) != 0) {
                resolvedColors = OptionDefaults.colors
                dirty2 = dirty2 and 0x380.inv()
            }
            if (longClickDefault != 0) {
                resolvedLongClick = null
            }
            // In this branch elevation always comes from OptionDefaults.elevation, whatever value
            // was passed.
            resolvedElevation = OptionDefaults.elevation
            flags = dirty2 and 0xf1ffffff.toInt()
            resolvedModifier = BaseModifier.root
            if (checkedDefault != 0) {
                resolvedEnabled = true
            } else {
                resolvedEnabled = true
                isChecked = checked
            }
        }
        composer.endDefaults()
        // The trailing content is wrapped with a fixed key, so its composable lambda keeps its
        // identity across recompositions.
        val trailing = CheckedContent(2)
        trailing.checked = isChecked
        val trailingContent = ComposeBuilders.composableLambda(292296901, trailing, composer)
        // Shifting by 3 moves each slot up one position, because the callee takes trailingContent
        // as its second parameter. (flags and 0xe) keeps selected in slot 0, and 0x30 marks the
        // new slot 1.
        val shifted = flags shl 3
        Drawing.selectableRow(
            selected, trailingContent, resolvedModifier, resolvedColors, kind, resolvedEnabled, onClick, resolvedLongClick,
            resolvedElevation, content, composer,
            (flags and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)
                or (0x380000 and shifted) or (0x1c00000 and shifted) or (shifted and 0xe000000)
        )
        // Only when the body ran does checked take the resolved value; on a skip the passed value
        // goes to the restart lambda.
        resolvedChecked = isChecked
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = OptionLambda()
        lambda.selected = selected
        lambda.modifier = resolvedModifier
        lambda.colors = resolvedColors
        lambda.kind = kind
        lambda.enabled = resolvedEnabled
        lambda.onClick = onClick
        lambda.onLongClick = resolvedLongClick
        lambda.elevation = resolvedElevation
        lambda.checked = resolvedChecked
        lambda.content = content
        lambda.changedFlags = changed
        lambda.defaultFlags = defaults
        scope.updateBlock = lambda
    }
}

/**
 * Unpacks two longs, each holding two float bit patterns (x or width in the high 32 bits, y or
 * height in the low 32), and returns right = left + width and bottom = top + height. For example,
 * offset (10, 20) with size (5, 8) gives Bounds(10, 20, 15, 28).
 */
fun rectFromOffsetAndSize(offset: Long, size: Long): Bounds {
    val xBits = (offset shr 32).toInt()
    val left = Float.fromBits(xBits)
    val yBits = (offset and 0xffffffffL).toInt()
    val top = Float.fromBits(yBits)
    val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
    return Bounds(left, top, right, bottom)
}

/**
 * Compiles source into an android.graphics.RuntimeShader (available from API 33) and builds a
 * ShaderPaint around it; holder.shader and holder.brush both refer to that same shader object.
 */
fun createRuntimeShader(source: String): ShaderHolder {
    val shader = RuntimeShader(source)
    val holder = ShaderHolder()
    holder.shader = shader
    holder.brush = ShaderPaint(shader)
    return holder
}

/**
 * Export bottom sheet. It builds a CreateDocument launcher for mimeType whose result goes to a
 * remembered ExportResultHandler holding the scope, onResult, the Context, savedMessage and the
 * writer. It also fills the sheet content with the labels, the launcher, the name supplier, the
 * sharer and the callbacks, and shows the sheet while visible is true.
 */
fun SettingsExportSection(
    visible: Boolean, title: String, saveLabel: String, shareLabel: String, shareTitle: String, mimeType: String,
    onCreateName: ValueSupplier2, savedMessage: String, onDismiss: ValueSupplier2, onResult: ActionCallback,
    writer: FreezeCallback, sharer: ActionCallback, composer: ComposerState, changed: Int
) {
    composer.startRestartGroup(737297040)
    // onDismiss and onResult are compared only when the caller left their slots (0x6000000 and
    // 0x30000000) empty in changed.
    var dirty = changed or (if (composer.changed(visible)) 4 else 2)
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResult)) 536870912 else 268435456)
    }
    // A second mask holds writer (slot 0) and sharer (slot 1), because the first mask is already
    // full.
    val dirty1 = (if (composer.changed(writer)) 4 else 2) or (if (composer.changed(sharer)) 32 else 16)
    // The body runs when the first mask shows a change or a rerun is forced, or when writer or
    // sharer changed according to dirty1.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val empty = ComposerMarkers.EMPTY
        // The TaskScope is created on the first composition and then reused, so the handler and
        // the content always get the same scope.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = SideEffectHelper.createScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val taskScope = rememberedScope as TaskScope
        // A new contract is built on every composition with the current mimeType.
        val contract = CreateDocumentContract()
        contract.mimeType = mimeType
        // The handler is rebuilt when the scope instance, onResult (its slot equal to 536870912),
        // writer (dirty1 slot 0 equal to 4) or the Context changes; a new savedMessage alone does
        // not rebuild it.
        val shouldUpdate = composer.changedInstance(taskScope) or ((dirty and 0x70000000) == 536870912) or
            ((dirty1 and 0xe) == 4) or composer.changedInstance(context)
        var rememberedHandler = composer.rememberedValue()
        if (shouldUpdate || rememberedHandler === empty) {
            val handler = ExportResultHandler(8)
            handler.scope = taskScope
            handler.onResult = onResult
            handler.context = context
            handler.message = savedMessage
            handler.writer = writer
            rememberedHandler = handler
            composer.updateRememberedValue(handler)
        }
        val launcher = Interop.rememberLauncher(contract, rememberedHandler as ActionCallback, composer)
        val sheetOffset = ComposeBuilders.dpOffset(0.0f, 0.0f)
        val content = ExportSheetContent()
        content.title = title
        content.saveLabel = saveLabel
        content.launcher = launcher
        content.onCreateName = onCreateName
        content.onDismiss = onDismiss
        content.shareLabel = shareLabel
        content.scope = taskScope
        content.onResult = onResult
        content.sharer = sharer
        content.context = context
        content.mimeType = mimeType
        content.shareTitle = shareTitle
        // dirty and 0xe00000e forwards only visible's slot and onDismiss's slot to the sheet.
        HookInstaller.showSheet(
            visible, null, null, 0L, 0L, 0L, false, onDismiss, 0L, sheetOffset, false, false, 0.0f,
            ComposeBuilders.composableLambda(479449921, content, composer), composer, dirty and 0xe00000e, 12582960, 128766
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = ExportLambda()
        lambda.visible = visible
        lambda.title = title
        lambda.saveLabel = saveLabel
        lambda.shareLabel = shareLabel
        lambda.shareTitle = shareTitle
        lambda.mimeType = mimeType
        lambda.onCreateName = onCreateName
        lambda.savedMessage = savedMessage
        lambda.onDismiss = onDismiss
        lambda.onResult = onResult
        lambda.writer = writer
        lambda.sharer = sharer
        lambda.changedFlags = changed
        scope.updateBlock = lambda
    }
}

/**
 * Log export sheet, built the same way as BackupSettingsSection. The name supplier is
 * FunctionWrapper(8), the writer and the sharer are built with variant 1 instead of 0, the MIME
 * type is application/gzip, and the labels are fixed.
 */
fun LogExportSection(visible: Boolean, onDismiss: ValueSupplier2, onResult: ActionCallback, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(382187071)
    val dirty = changed or (if (composer.changed(visible)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val empty = ComposerMarkers.EMPTY
        var rememberedName = composer.rememberedValue()
        if (rememberedName === empty) {
            rememberedName = FunctionWrapper(8)
            composer.updateRememberedValue(rememberedName)
        }
        val onCreateName = rememberedName as ValueSupplier2
        val contextChanged = composer.changedInstance(context)
        var rememberedWriter = composer.rememberedValue()
        if (contextChanged || rememberedWriter === empty) {
            rememberedWriter = ContentFactory(context, null, 1)
            composer.updateRememberedValue(rememberedWriter)
        }
        val writer = rememberedWriter as FreezeCallback
        val contextChangedAgain = composer.changedInstance(context)
        var rememberedSharer = composer.rememberedValue()
        if (contextChangedAgain || rememberedSharer === empty) {
            rememberedSharer = ShareFileFactory(context, null, 1)
            composer.updateRememberedValue(rememberedSharer)
        }
        // Same forwarding as in the backup section: only visible's slot comes from dirty, and the
        // rest is the fixed 0x36DB6DB0.
        SettingsExportSection(visible, "发送日志", "保存日志", "发送日志", "发送日志", "application/gzip", onCreateName, "日志已保存", onDismiss, onResult, writer, rememberedSharer as ActionCallback, composer, dirty and 0xE or 0x36DB6DB0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = ComposeLambda2(0)
        lambda.shown = visible
        lambda.dismiss = onDismiss
        lambda.callback = onResult
        scope.updateBlock = lambda
    }
}

/**
 * Main settings page. It opens the SharedPreferences once and mirrors ten boolean flags into
 * remembered mutable values. It also keeps dialog flags (restart notice, reset confirmation, two
 * more dialogs, busy) and the launcher-alias visibility. All of this goes to SettingsContent
 * inside a scaffold whose top bar is transparent over a backdrop or uses the background color
 * otherwise.
 */
fun SettingsScreen(
    args: SettingsState, index: Int, offset: Float, onBack: ValueSupplier2, onOpen: ValueSupplier2,
    onSelect: ValueSupplier2, onReset: ValueSupplier2, composer: ComposerState, changed: Int
) {
    composer.startRestartGroup(-1565483582)
    // Slots in order: args, index, offset, onBack, onOpen, onSelect, onReset, using the
    // change/same values 4/2, 32/16, 256/128, up to 1048576/524288.
    val dirty = changed or (if (composer.changed(args)) 4 else 2) or (if (composer.changed(index)) 32 else 16) or
        (if (composer.changed(offset)) 256 else 128) or (if (composer.changedInstance(onBack)) 2048 else 1024) or
        (if (composer.changedInstance(onOpen)) 16384 else 8192) or (if (composer.changedInstance(onSelect)) 131072 else 65536) or
        (if (composer.changedInstance(onReset)) 1048576 else 524288)
    // The mask 0x92493 reads the force bit and the seven "same" bits; 599186 means every parameter
    // is the same, so the body is skipped.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val empty = ComposerMarkers.EMPTY
        var rememberedPrefs = composer.rememberedValue()
        if (rememberedPrefs === empty) {
            // The preferences are opened only on the first composition; a later Context change
            // does not reopen them.
            rememberedPrefs = Prefs.open(context)
            composer.updateRememberedValue(rememberedPrefs)
        }
        val preferences = rememberedPrefs as SharedPreferences
        val scroll = HookInstaller.rememberTopBarState(composer)
        val backdrop = Effects.rememberBackdrop(composer.consume(UiSettingLocals.LOCAL_BLUR) as Boolean, composer)
        // A non-null backdrop switches the top bar to the glass style with a transparent color.
        val glass = backdrop != null
        val barColor: Long
        if (glass) {
            composer.startReplaceableGroup(-1191150227)
            composer.endGroup(false)
            barColor = ColorValue.TRANSPARENT
        } else {
            composer.startReplaceableGroup(-1191149303)
            barColor = (composer.consume(ThemeLocals.colors) as ThemeColors).background()
            composer.endGroup(false)
        }
        // index's slot equal to 32 means index changed, which re-reads all ten flags from the
        // preferences, so a new index shows fresh values.
        val indexFlags = dirty and 0x70
        var rememberedKill = composer.rememberedValue()
        if (indexFlags == 32 || rememberedKill === empty) {
            rememberedKill = createAnimationSpec(Prefs.readFlag(preferences, "disableKill"))
            composer.updateRememberedValue(rememberedKill)
        }
        val disableKill = rememberedKill as MutableValue
        var rememberedCharge = composer.rememberedValue()
        if (indexFlags == 32 || rememberedCharge === empty) {
            rememberedCharge = createAnimationSpec(Prefs.readFlag(preferences, "disableCharge"))
            composer.updateRememberedValue(rememberedCharge)
        }
        val disableCharge = rememberedCharge as MutableValue
        var rememberedThaw = composer.rememberedValue()
        if (indexFlags == 32 || rememberedThaw === empty) {
            rememberedThaw = createAnimationSpec(Prefs.readFlag(preferences, "disableScreenOnThaw"))
            composer.updateRememberedValue(rememberedThaw)
        }
        val disableScreenOnThaw = rememberedThaw as MutableValue
        var rememberedWhitelist = composer.rememberedValue()
        if (indexFlags == 32 || rememberedWhitelist === empty) {
            rememberedWhitelist = createAnimationSpec(Prefs.readFlag(preferences, "blockAddPowerSaveWhitelistApps"))
            composer.updateRememberedValue(rememberedWhitelist)
        }
        val blockWhitelistApps = rememberedWhitelist as MutableValue
        var rememberedDualApp = composer.rememberedValue()
        if (indexFlags == 32 || rememberedDualApp === empty) {
            rememberedDualApp = createAnimationSpec(Prefs.readFlag(preferences, "freezeDualApp"))
            composer.updateRememberedValue(rememberedDualApp)
        }
        val freezeDualApp = rememberedDualApp as MutableValue
        var rememberedLog = composer.rememberedValue()
        if (indexFlags == 32 || rememberedLog === empty) {
            rememberedLog = createAnimationSpec(Prefs.readFlag(preferences, "isLog"))
            composer.updateRememberedValue(rememberedLog)
        }
        val isLog = rememberedLog as MutableValue
        var rememberedSimplify = composer.rememberedValue()
        if (indexFlags == 32 || rememberedSimplify === empty) {
            rememberedSimplify = createAnimationSpec(Prefs.readFlag(preferences, "simplifyLog"))
            composer.updateRememberedValue(rememberedSimplify)
        }
        val simplifyLog = rememberedSimplify as MutableValue
        var rememberedDoze = composer.rememberedValue()
        if (indexFlags == 32 || rememberedDoze === empty) {
            rememberedDoze = createAnimationSpec(Prefs.readFlag(preferences, "enableDoze"))
            composer.updateRememberedValue(rememberedDoze)
        }
        val enableDoze = rememberedDoze as MutableValue
        var rememberedSkip = composer.rememberedValue()
        if (indexFlags == 32 || rememberedSkip === empty) {
            rememberedSkip = createAnimationSpec(Prefs.readFlag(preferences, "skipStateCheck"))
            composer.updateRememberedValue(rememberedSkip)
        }
        val skipStateCheck = rememberedSkip as MutableValue
        var rememberedMotion = composer.rememberedValue()
        if (indexFlags == 32 || rememberedMotion === empty) {
            rememberedMotion = createAnimationSpec(Prefs.readFlag(preferences, "disableMotionListener"))
            composer.updateRememberedValue(rememberedMotion)
        }
        val disableMotionListener = rememberedMotion as MutableValue
        var rememberedNotice = composer.rememberedValue()
        if (rememberedNotice === empty) {
            // The dialog and busy flags start false whenever this screen enters composition and
            // are not stored in the preferences.
            rememberedNotice = createAnimationSpec(false)
            composer.updateRememberedValue(rememberedNotice)
        }
        val restartNotice = rememberedNotice as MutableValue
        var rememberedName = composer.rememberedValue()
        if (rememberedName === empty) {
            // The alias component is packageName + ".ui.MainActivityAlias" in this app's own
            // package.
            rememberedName = ComponentName(context.packageName, context.packageName + ".ui.MainActivityAlias")
            composer.updateRememberedValue(rememberedName)
        }
        val aliasName = rememberedName as ComponentName
        var rememberedIcon = composer.rememberedValue()
        if (rememberedIcon === empty) {
            // The icon counts as visible unless the alias is explicitly disabled
            // (PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 2), so the default state 0 counts
            // as visible.
            rememberedIcon = createAnimationSpec(context.packageManager.getComponentEnabledSetting(aliasName) != 2)
            composer.updateRememberedValue(rememberedIcon)
        }
        val iconVisible = rememberedIcon as MutableValue
        var rememberedReset = composer.rememberedValue()
        if (rememberedReset === empty) {
            rememberedReset = createAnimationSpec(false)
            composer.updateRememberedValue(rememberedReset)
        }
        val resetConfirm = rememberedReset as MutableValue
        var rememberedExtra = composer.rememberedValue()
        if (rememberedExtra === empty) {
            rememberedExtra = createAnimationSpec(false)
            composer.updateRememberedValue(rememberedExtra)
        }
        val extraDialogVisible = rememberedExtra as MutableValue
        var rememberedOptions = composer.rememberedValue()
        if (rememberedOptions === empty) {
            rememberedOptions = createAnimationSpec(false)
            composer.updateRememberedValue(rememberedOptions)
        }
        val optionsDialogVisible = rememberedOptions as MutableValue
        var rememberedBusy = composer.rememberedValue()
        if (rememberedBusy === empty) {
            rememberedBusy = createAnimationSpec(false)
            composer.updateRememberedValue(rememberedBusy)
        }
        val busy = rememberedBusy as MutableValue
        val openContract = OpenDocumentContract(0)
        // onReset's slot (0x380000) equal to 1048576 means onReset changed since the last
        // composition.
        val resetChanged = (dirty and 0x380000) == 1048576
        val importChanged = composer.changedInstance(context) or resetChanged
        var rememberedImport = composer.rememberedValue()
        if (importChanged || rememberedImport === empty) {
            // The OpenDocument result goes to this AnimationStep(16), which holds the Context and
            // onReset; it is rebuilt when either of them changes.
            val importStep = AnimationStep(16)
            importStep.first = context
            importStep.second = onReset
            rememberedImport = importStep
            composer.updateRememberedValue(importStep)
        }
        val launcher = Interop.rememberLauncher(openContract, rememberedImport as ActionCallback, composer)
        // The restart dialog is composed only while restartNotice is true; confirming runs
        // SoftRebootAction, and dismissing runs DismissAction(11), both holding the same flag.
        if (restartNotice.value as Boolean) {
            composer.startReplaceableGroup(1731947718)
            var rememberedConfirm = composer.rememberedValue()
            if (rememberedConfirm === empty) {
                // Remembered once, so the Context captured on the first display of the dialog is
                // kept.
                val action = SoftRebootAction(context)
                action.state = restartNotice
                rememberedConfirm = action
                composer.updateRememberedValue(action)
            }
            val onConfirm = rememberedConfirm as ValueSupplier2
            var rememberedDismiss = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val action = DismissAction(11)
                action.state = restartNotice
                rememberedDismiss = action
                composer.updateRememberedValue(action)
            }
            UiSupport.confirmDialog(
                "需重启系统生效",
                "「墓碑与进程跟踪注入」控制系统服务启动期的核心底层注入，修改后请重启手机或软重启系统框架生效。",
                "软重启", "知道了", onConfirm, rememberedDismiss as ValueSupplier2, composer, 1797558
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1732280224)
            composer.endGroup(false)
        }
        // The reset confirmation is shown only while resetConfirm is true; unlike the restart
        // action, its confirm action is rebuilt when the Context or onReset changes.
        if (resetConfirm.value as Boolean) {
            composer.startReplaceableGroup(1732331467)
            val shouldUpdate = composer.changedInstance(context) or resetChanged
            var rememberedConfirm = composer.rememberedValue()
            if (shouldUpdate || rememberedConfirm === empty) {
                val action = ResetAction(14)
                action.context = context
                action.onReset = onReset
                action.state = resetConfirm
                rememberedConfirm = action
                composer.updateRememberedValue(action)
            }
            val onConfirm = rememberedConfirm as ValueSupplier2
            var rememberedDismiss = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                val action = DismissAction(12)
                action.state = resetConfirm
                rememberedDismiss = action
                composer.updateRememberedValue(action)
            }
            UiSupport.confirmDialog(
                "恢复默认配置",
                "确定要清空所有自定义应用名单并恢复初始开关状态（禁止杀后台=开启，消息应用=微信）吗？",
                "确认重置", "取消", onConfirm, rememberedDismiss as ValueSupplier2, composer, 1600950
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1732874432)
            composer.endGroup(false)
        }
        // Passing 0 as changed makes BusyIndicator compare visible itself.
        BusyIndicator(busy.value as Boolean, composer, 0)
        val topBar = TopBarBlock(1)
        topBar.backdrop = backdrop
        topBar.glass = glass
        topBar.color = barColor
        topBar.scroll = scroll
        val topBarContent = ComposeBuilders.composableLambda(1481256830, topBar, composer)
        val defaultContent = Singletons.defaultContent
        // Only the horizontal sides of the union of cutout and system-bar insets are given to the
        // scaffold.
        val insets = InsetsSupport.only(InsetsSupport.union(InsetsHolder.current(composer).cutout, InsetsHolder.current(composer).bars), InsetSides.horizontal)
        val content = SettingsContent()
        content.backdrop = backdrop
        content.scroll = scroll
        content.onBack = onBack
        content.onOpen = onOpen
        content.args = args
        content.context = context
        content.aliasName = aliasName
        content.disableKill = disableKill
        content.preferences = preferences
        content.disableCharge = disableCharge
        content.disableScreenOnThaw = disableScreenOnThaw
        content.blockWhitelistApps = blockWhitelistApps
        content.freezeDualApp = freezeDualApp
        content.enableDoze = enableDoze
        content.skipStateCheck = skipStateCheck
        content.disableMotionListener = disableMotionListener
        content.isLog = isLog
        content.simplifyLog = simplifyLog
        content.launcher = launcher
        content.onSelect = onSelect
        content.offset = offset
        content.iconVisible = iconVisible
        content.restartNotice = restartNotice
        content.extraDialogVisible = extraDialogVisible
        content.optionsDialogVisible = optionsDialogVisible
        content.resetConfirm = resetConfirm
        content.busy = busy
        // The content lambda gets every remembered state object, so toggles in SettingsContent
        // write straight into these holders.
        Scaffolds.scaffold(null, topBarContent, null, null, 0, null, 0, null, defaultContent, 0L, insets, ComposeBuilders.composableLambda(1470707722, content, composer), composer, 100663344, 765)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = SettingsLambda()
        lambda.args = args
        lambda.index = index
        lambda.offset = offset
        lambda.onBack = onBack
        lambda.onOpen = onOpen
        lambda.onSelect = onSelect
        lambda.onReset = onReset
        scope.updateBlock = lambda
    }
}

/**
 * Text composable. It fills arguments marked in defaults with standard values, picks the color
 * from the argument, then the style, then the provided content color, merges everything into one
 * style and calls ComposeUtils.basicText. changed and changed1 together cover all fourteen
 * parameters, three bits each.
 */
fun StyledText(
    text: String, modifier: UiModifier?, color: Long, fontSize: Long, weight: TextWeight?, family: FontFamilySpec?,
    letterSpacing: Long, align: TextAlignSpec?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyleSpec?, composer: ComposerState, changed: Int, changed1: Int, defaults: Int
) {
    var resolvedColor = color
    var resolvedFontSize = fontSize
    var resolvedWeight = weight
    var resolvedFamily = family
    var resolvedSpacing = letterSpacing
    var resolvedLineHeight = lineHeight
    var resolvedOverflow = overflow
    var resolvedSoftWrap = softWrap
    var resolvedMaxLines = maxLines
    composer.startRestartGroup(1564786705)
    var dirty: Int
    // A slot that the caller already filled in is kept; a comparison runs only when its bits in
    // changed are 0.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // For parameters with a requested default, the slot is set to the fixed pattern, so their
    // values are never compared.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(color)) 256 else 128)
    }
    // The bits 0xc00 are set without any comparison.
    var dirtyB = dirty or 0xc00
    val fontSizeDefault = defaults and 0x10
    if (fontSizeDefault != 0) {
        dirtyB = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirtyB = dirtyB or (if (composer.changed(fontSize)) 16384 else 8192)
    }
    var dirtyC = dirtyB or 0x30000
    val weightDefault = defaults and 0x40
    if (weightDefault != 0) {
        dirtyC = dirtyB or 0x1b0000
    } else if ((0x180000 and changed) == 0) {
        dirtyC = dirtyC or (if (composer.changed(weight)) 1048576 else 524288)
    }
    val familyDefault = defaults and 0x80
    if (familyDefault != 0) {
        dirtyC = dirtyC or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirtyC = dirtyC or (if (composer.changed(family)) 8388608 else 4194304)
    }
    val spacingDefault = defaults and 0x100
    if (spacingDefault != 0) {
        dirtyC = dirtyC or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyC = dirtyC or (if (composer.changed(letterSpacing)) 67108864 else 33554432)
    }
    // The bits 0x30000000 are likewise set without comparison before the second mask is built.
    val dirtyD = dirtyC or 0x30000000
    val alignDefault = defaults and 0x400
    var dirty1: Int
    if (alignDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changed(align)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val lineHeightDefault = defaults and 0x800
    if (lineHeightDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(lineHeight)) 32 else 16)
    }
    val overflowDefault = defaults and 0x1000
    if (overflowDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(overflow)) 256 else 128)
    }
    val softWrapDefault = defaults and 0x2000
    var dirty1B: Int
    if (softWrapDefault != 0) {
        dirty1B = dirty1 or 0xc00
    } else {
        dirty1B = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.changed(softWrap)) 2048 else 1024) else dirty1
    }
    val maxLinesDefault = defaults and 0x4000
    if (maxLinesDefault != 0) {
        dirty1B = dirty1B or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1B = dirty1B or (if (composer.changed(maxLines)) 16384 else 8192)
    }
    // The constant 0x1b0000 fills two slots of the second mask without comparison.
    var dirty2 = dirty1B or 0x1b0000
    if ((changed1 and 0xc00000) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x20000) == 0 && composer.changed(style)) 8388608 else 4194304)
    }
    // minLines is resolved to 1 unless the default-skip path or the skipped body takes the passed
    // value.
    var resolvedMinLines = 1
    val resolvedModifier: UiModifier?
    val resolvedStyle: TextStyleSpec?
    var resolvedAlign: TextAlignSpec?
    if (composer.shouldExecute(dirtyD and 1, (dirtyD and 0x12492493) != 306783378 || (dirty2 and 0x492493) != 4793490)) {
        // Default resolution is bracketed so the composer can tell whether the defaults were
        // computed in this pass.
        composer.startDefaults()
        // With bit 1 of changed set and defaults still valid, every argument is used as passed and
        // defaults are not recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20000) != 0) {
                dirty2 = dirty2 and 0xfe3fffff.toInt()
            }
            resolvedModifier = modifier
            resolvedAlign = align
            resolvedMinLines = minLines
            resolvedStyle = style
        } else {
            // Defaults: root modifier, ColorValue.UNSPECIFIED color, TextUnits.UNSPECIFIED for
            // size, spacing and line height, null weight, family and alignment, overflow 1, soft
            // wrap on, and Int.MAX_VALUE maximum lines.
            resolvedModifier = if (modifierDefault != 0) BaseModifier.root else modifier
            if (colorDefault != 0) {
                resolvedColor = ColorValue.UNSPECIFIED
            }
            if (fontSizeDefault != 0) {
                resolvedFontSize = TextUnits.UNSPECIFIED
            }
            resolvedAlign = null
            if (weightDefault != 0) {
                resolvedWeight = null
            }
            if (familyDefault != 0) {
                resolvedFamily = null
            }
            if (spacingDefault != 0) {
                resolvedSpacing = TextUnits.UNSPECIFIED
            }
            if (alignDefault == 0) {
                resolvedAlign = align
            }
            if (lineHeightDefault != 0) {
                resolvedLineHeight = TextUnits.UNSPECIFIED
            }
            if (overflowDefault != 0) {
                resolvedOverflow = 1
            }
            if (softWrapDefault != 0) {
                resolvedSoftWrap = true
            }
            if (maxLinesDefault != 0) {
                resolvedMaxLines = Int.MAX_VALUE
            }
            // The default style is the current value of the state provided through Locals.current;
            // the style's slot bits are then cleared.
            if ((defaults and 0x20000) != 0) {
                resolvedStyle = (composer.consume(Locals.current) as LocalState).state.value as TextStyleSpec
                dirty2 = dirty2 and 0xfe3fffff.toInt()
            } else {
                resolvedStyle = style
            }
        }
        composer.endDefaults()
        composer.startReplaceableGroup(521493780)
        val textColor: Long
        // A color of 16L falls back to the style's color, and if that is also 16L, to the provided
        // content color. For example, with 16L passed and a style whose color is not 16L, the
        // style's color is used.
        if (resolvedColor != 16L) {
            textColor = resolvedColor
        } else {
            composer.startReplaceableGroup(521494553)
            // The !! requires resolvedStyle to be non-null whenever the color argument is 16L.
            var styleColor = resolvedStyle!!.color()
            if (styleColor == 16L) {
                styleColor = (composer.consume(ContentColorLocals.current) as ColorValue).value
            }
            composer.endGroup(false)
            textColor = styleColor
        }
        composer.endGroup(false)
        // A null alignment is passed as 0.
        val merged = TextStyleSpec.merge(
            resolvedStyle, textColor, resolvedFontSize, resolvedWeight, resolvedFamily, resolvedSpacing,
            if (resolvedAlign != null) resolvedAlign.value else 0, resolvedLineHeight, 16609104
        )
        // The shifts and masks rearrange slot bits into basicText's parameter order; text and
        // modifier's slots (0x7e) go across unchanged.
        val shifted = dirty2 shl 6
        ComposeUtils.basicText(
            text, resolvedModifier, merged, resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, resolvedMinLines, composer,
            (dirtyD and 0x7e) or ((dirty2 shr 9) and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
                (shifted and 0x380000) or (shifted and 0x1c00000) or ((dirtyD shl 18) and 0x70000000),
            256
        )
    } else {
        // On a skip, the restart lambda receives the arguments exactly as passed.
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAlign = align
        resolvedMinLines = minLines
        resolvedStyle = style
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = TextLambda()
        lambda.text = text
        lambda.modifier = resolvedModifier
        lambda.color = resolvedColor
        lambda.fontSize = resolvedFontSize
        lambda.weight = resolvedWeight
        lambda.family = resolvedFamily
        lambda.letterSpacing = resolvedSpacing
        lambda.align = resolvedAlign
        lambda.lineHeight = resolvedLineHeight
        lambda.overflow = resolvedOverflow
        lambda.softWrap = resolvedSoftWrap
        lambda.maxLines = resolvedMaxLines
        lambda.minLines = resolvedMinLines
        lambda.style = resolvedStyle
        lambda.changedFlags = changed
        lambda.changedFlags1 = changed1
        lambda.defaultFlags = defaults
        scope.updateBlock = lambda
    }
}

/**
 * Theme settings page. It derives darkTheme from args.darkMode (1 gives light, 2 gives dark, any
 * other value follows isDarkTheme) and builds display-name lists for the palette styles and spec
 * versions. These go, together with the backdrop and scroll state, to ThemeContent inside a
 * scaffold.
 */
fun ThemeSettingsScreen(args: SettingsState, onBack: ValueSupplier2, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(233773321)
    val dirty = changed or (if (composer.changed(args)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16)
    // Starts true, so mode 2 keeps it true without any lookup.
    var darkTheme = true
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val scroll = HookInstaller.rememberTopBarState(composer)
        val backdrop = Effects.rememberBackdrop(composer.consume(UiSettingLocals.LOCAL_BLUR) as Boolean, composer)
        val glass = backdrop != null
        val barColor: Long
        if (glass) {
            composer.startReplaceableGroup(1317873300)
            composer.endGroup(false)
            barColor = ColorValue.TRANSPARENT
        } else {
            composer.startReplaceableGroup(1317874224)
            barColor = (composer.consume(ThemeLocals.colors) as ThemeColors).background()
            composer.endGroup(false)
        }
        // args.darkMode must be a MutableIntState, or the cast throws.
        val mode = (args.darkMode as MutableIntState).intValue()
        // Each branch opens its own keyed group, so switching modes does not mix up the remembered
        // slots inside isDarkTheme.
        if (mode != 1) {
            if (mode != 2) {
                composer.startReplaceableGroup(1317877662)
                darkTheme = Effects.isDarkTheme(composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-2095485566)
                composer.endGroup(false)
            }
        } else {
            composer.startReplaceableGroup(-2095504377)
            composer.endGroup(false)
            darkTheme = false
        }
        // Display names: nine entries for the styles and two for the spec versions, passed next to
        // PaletteStyle.variants and ColorSpec.versions.
        val variants = PaletteStyle.variants
        val styleNames = ComposeUtils.listFrom(
            arrayOf(
                "TonalSpot (标准柔和)", "Spritz (中性淡雅)",
                "Vibrant (鲜艳活力)", "Expressive (表现力)",
                "Rainbow (彩虹色盘)", "FruitSalad (缤纷果色)",
                "Monochrome (单色极简)", "Fidelity (高保真)",
                "Content (内容原色)"
            )
        )
        val versions = ColorSpec.versions
        val specNames = ComposeUtils.listFrom(arrayOf("Material Spec 2021", "Material Spec 2025"))
        val topBar = ThemeTopBar(2)
        topBar.backdrop = backdrop
        topBar.glass = glass
        topBar.color = barColor
        topBar.scroll = scroll
        topBar.onBack = onBack
        val topBarContent = ComposeBuilders.composableLambda(-338211635, topBar, composer)
        val insets = InsetsSupport.only(InsetsSupport.union(InsetsHolder.current(composer).cutout, InsetsHolder.current(composer).bars), InsetSides.horizontal)
        val content = ThemeContent()
        content.backdrop = backdrop
        content.scroll = scroll
        content.args = args
        content.variants = variants
        content.versions = versions
        content.darkTheme = darkTheme
        content.context = context
        content.styleNames = styleNames
        content.specNames = specNames
        Scaffolds.scaffold(null, topBarContent, null, null, 0, null, 0, null, null, 0L, insets, ComposeBuilders.composableLambda(1750895553, content, composer), composer, 48, 1021)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = PairLambda(4)
        lambda.args = args
        lambda.onBack = onBack
        scope.updateBlock = lambda
    }
}

/**
 * On each composition whose parameters changed, either moves the seeker to the pair from/to with
 * spec while state is seeking, or starts animating it toward to.
 */
fun SeekTransition(state: TransitionState, seeker: TransitionSeeker, from: Float?, to: Float?, spec: TweenSpec, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(867041821)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(seeker)) 32 else 16) or
        (if (composer.changed(from as Any?)) 256 else 128) or (if (composer.changed(to as Any?)) 2048 else 1024) or
        (if (composer.changed(spec)) 16384 else 8192)
    // The mask 0x2493 reads the force bit and the five "same" bits; 9362 means all five parameters
    // are unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (state.isSeeking()) {
            seeker.seekTo(from, to, spec)
        } else {
            seeker.animateTo(to, spec, null, null)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val lambda = SeekLambda(8)
        lambda.state = state
        lambda.seeker = seeker
        lambda.from = from
        lambda.to = to
        lambda.spec = spec
        scope.updateBlock = lambda
    }
}

/**
 * Builds start and end anchors for the current selectable from its raw offsets, snapping each to
 * the boundary that op selects; crossed is true only for CrossState.CROSSED and is also stored in
 * the pair.
 */
fun selectionBoundaries(layout: SelectionLayout, op: KeyedOp): SelectionPair {
    val status = layout.crossStatus()
    val info = layout.currentInfo as SelectableInfo
    val crossed: Boolean
    if (status == CrossState.CROSSED) {
        crossed = true
    } else {
        crossed = false
    }
    return SelectionPair(selectionAnchor(info, crossed, true, op), selectionAnchor(info, crossed, false, op), crossed)
}

/**
 * Chooses the anchor for the dragged handle: the start handle when layout.isStartHandle is true,
 * otherwise the end handle. Two lazy values postpone the word-index lookup and the snapped anchor
 * until a branch needs them, so cheap early returns never compute them.
 */
fun adjustSelection(layout: SelectionLayout, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
    val endOffset = info.rawEndOffset
    val startOffset = info.rawStartOffset
    val startHandle = layout.isStartHandle
    val offset: Int
    if (startHandle) {
        offset = startOffset
    } else {
        offset = endOffset
    }
    val result = info.layoutResult as LayoutResult
    val previousOffset = info.rawPreviousOffset
    val mode = LazyThreadSafetyMode.NONE
    val wordIndexBlock = WordIndexLambda(4)
    wordIndexBlock.info = info
    wordIndexBlock.offset = offset
    // LazyThreadSafetyMode.NONE is used, so these lazies must stay on one thread.
    val wordIndex = lazy(mode, wordIndexBlock)
    val otherOffset = if (startHandle) endOffset else startOffset
    val anchorBlock = AnchorLambda()
    anchorBlock.info = info
    anchorBlock.offset = offset
    anchorBlock.otherOffset = otherOffset
    anchorBlock.layout = layout
    anchorBlock.wordIndex = wordIndex
    val anchor = lazy(mode, anchorBlock)
    // A previous anchor with a selectableId other than 1 always gets the snapped anchor.
    if (1L != previous.selectableId) {
        return anchor.value as SelectionAnchor
    }
    // An offset that has not moved keeps the previous anchor as it is.
    if (offset == previousOffset) {
        return previous
    }
    // When the value from wordIndex differs from the line of previousOffset, the snapped anchor is
    // used.
    val previousLine = result.paragraphs.lineOf(previousOffset)
    if ((wordIndex.value as Number).toInt() != previousLine) {
        return anchor.value as SelectionAnchor
    }
    val previousAnchorOffset = previous.offset
    val boundary = result.wordBoundary(previousAnchorOffset)
    // Crossed when start is after end, collapsed when they are equal.
    val status = if (startOffset < endOffset) CrossState.NOT_CROSSED else if (startOffset > endOffset) CrossState.CROSSED else CrossState.COLLAPSED
    // The expanding branch is taken when no previous offset exists (-1), or when the handle moves
    // outward. For example, with the start handle, not crossed, previous offset 10 and new offset
    // 8, the test is 8 < 10, which is outward.
    if (previousOffset == -1 || offset != previousOffset &&
        (if ((status == CrossState.CROSSED) xor startHandle) offset < previousOffset else offset > previousOffset)
    ) {
        // While expanding, a previous anchor strictly inside its word (at neither packed boundary)
        // keeps the raw offset; one sitting on a boundary snaps.
        if (previousAnchorOffset != (boundary shr 32).toInt() && previousAnchorOffset != (0xffffffffL and boundary).toInt()) {
            return info.anchorFor(offset)
        }
        return anchor.value as SelectionAnchor
    }
    // Moving inward always uses the raw offset, so shrinking a selection never snaps.
    return info.anchorFor(offset)
}

/**
 * Snaps the start or end offset to a packed boundary range. op.kind 28 uses the previous and next
 * text breaks in the raw text, and any other kind uses the layout's word boundary.
 */
fun selectionAnchor(info: SelectableInfo, crossed: Boolean, start: Boolean, op: KeyedOp): SelectionAnchor {
    val offset: Int
    if (start) {
        offset = info.rawStartOffset
    } else {
        offset = info.rawEndOffset
    }
    val range: Long
    when (op.kind) {
        28 -> {
            val raw = (info.layoutResult as LayoutResult).input.text.text
            range = UiSupport.packRange(TextBreaks.previousBoundary(raw, offset), TextBreaks.nextBoundary(raw, offset))
        }
        else -> range = (info.layoutResult as LayoutResult).wordBoundary(offset)
    }
    val edge: Long
    // crossed xor start picks the high 32 bits; otherwise the low 32 bits are used. An uncrossed
    // start handle takes the high half, and crossing the selection swaps the halves.
    if (crossed xor start) {
        edge = range shr 32
    } else {
        edge = 0xffffffffL and range
    }
    return info.anchorFor(edge.toInt())
}

/**
 * Animates a Float from from to to with spec, passing frames to block through an AnimationStep(20)
 * that holds block and the converter. The start time is Long.MIN_VALUE, so timing begins at the
 * first frame.
 */
suspend fun animateFloat(from: Float, to: Float, spec: AnimSpec, block: FreezeCallback) {
    val converter = Converters.floatConverter
    val start: Float = from
    val target: Float = to
    val zero: Float = 0.0f
    // The zero vector from the converter is the starting velocity; only if the converter returns
    // null is a new vector built from start.
    val zeroVelocity = converter.forward.call(zero) as VectorValues?
    val velocity = zeroVelocity ?: (converter.forward.call(start) as VectorValues).newVector()
    val animation = TargetAnimation(spec, converter, start, target, velocity)
    val state = AnimationStateData(converter, start, velocity, 56)
    val onFrame = AnimationStep(20)
    onFrame.first = block
    onFrame.second = converter
    // Suspends until the animation finishes or the calling coroutine is cancelled.
    runAnimation(state, animation, Long.MIN_VALUE, onFrame)
}

/**
 * Drives animation until its running flag clears. With startTime Long.MIN_VALUE, the first frame
 * from the monotonic clock becomes the start. Otherwise the animation starts at startTime and its
 * first values are applied at once, before any frame. The duration scale is read again before
 * every frame, so a change applies from the next frame. Cancellation stops the animation and is
 * rethrown.
 */
suspend fun runAnimation(state: AnimationStateData, animation: TimedSource, startTime: Long, onFrame: ActionCallback) {
    val key = KeyedOp.inspectionKey
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityAt(0L)
    val animationRef = AnimationRef()
    try {
        // With no known start time, the first frame step receives everything it needs to build the
        // running animation from the frame time.
        if (startTime == Long.MIN_VALUE) {
            val durationScale = getScaleFactor(coroutineContext)
            val firstFrame = FirstFrameStep()
            firstFrame.ref = animationRef
            firstFrame.initialValue = initialValue
            firstFrame.animation = animation
            firstFrame.initialVelocity = initialVelocity
            firstFrame.state = state
            firstFrame.durationScale = durationScale
            firstFrame.onFrame = onFrame
            if (animation.isInfinite()) {
                // Infinite animations look up KeyedOp.inspectionKey in the context before waiting
                // for a frame.
                if (coroutineContext[key] != null) {
                    throw ClassCastException()
                }
                // The loop below casts animationRef.element to a non-null TimedSource2, so the
                // first frame step must have stored the animation there.
                getMonotonicFrameClock(coroutineContext)!!.withFrame(firstFrame)
            } else {
                val wrapper = FrameWrapper(4)
                wrapper.block = firstFrame
                getMonotonicFrameClock(coroutineContext)!!.withFrame(wrapper)
            }
        } else {
            // With a known start, a TimedSource2 is created at startTime with a CancelHandler
            // bound to state, and the first frame is advanced immediately.
            val converter = animation.converter()
            val targetValue = animation.targetValue()
            val cancelHandler = CancelHandler(1)
            cancelHandler.state = state
            val source = TimedSource2(initialValue, converter, initialVelocity, startTime, targetValue, startTime, cancelHandler)
            advanceAnimation(source, startTime, getScaleFactor(coroutineContext), animation, state, onFrame)
            animationRef.element = source
        }
        // Each pass waits for one frame; the frame step advances the animation, and the loop ends
        // once advanceAnimation has set running to false.
        while ((animationRef.element as TimedSource2).runningState.value as Boolean) {
            val durationScale = getScaleFactor(coroutineContext)
            val nextFrame = NextFrameStep()
            nextFrame.ref = animationRef
            nextFrame.durationScale = durationScale
            nextFrame.animation = animation
            nextFrame.state = state
            nextFrame.onFrame = onFrame
            if (animation.isInfinite()) {
                if (coroutineContext[key] != null) {
                    throw ClassCastException()
                }
                getMonotonicFrameClock(coroutineContext)!!.withFrame(nextFrame)
            } else {
                val wrapper = FrameWrapper(4)
                wrapper.block = nextFrame
                getMonotonicFrameClock(coroutineContext)!!.withFrame(wrapper)
            }
        }
    } catch (e: CancellationException) {
        // The animation is marked not running before the exception is rethrown.
        val current = animationRef.element as TimedSource2?
        if (current != null) {
            current.runningState.value = false
        }
        // state.isRunning is cleared only if state last took its frame from this animation;
        // another animation that has already written to state is left alone.
        val last = animationRef.element as TimedSource2?
        if (last != null && last.lastFrameTime == state.lastFrameTime) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Defaults bit 8 replaces spec with a default spring; the other arguments are passed unchanged.
 */
suspend fun animateFloatDefault(from: Float, to: Float, spec: AnimSpec, block: FreezeCallback, defaults: Int) {
    animateFloat(from, to, if ((defaults and 8) != 0) Builders.spring(0.0f, 0.0f, null, 7) else spec, block)
}

/**
 * Builds a DecayAnimation from state's current value and velocity. The target is where the decay
 * rule stops, the duration is the longest of the per-component durations, and the end velocity is
 * clamped. It then runs the animation through runAnimation.
 */
suspend fun animateDecay(state: AnimationStateData, decay: DecaySpec, sequential: Boolean, onFrame: ActionCallback) {
    val value = state.valueState.value
    val velocity = state.velocityVector
    val converter = state.converter
    val rule = decay.rule
    val vectorizer = DecayVectorizer(0)
    vectorizer.rule = rule
    val animation = DecayAnimation()
    animation.vectorizer = vectorizer
    animation.converter = converter
    animation.initialValue = value
    val initialVector = converter.forward.call(value) as VectorValues
    animation.initialValueVector = initialVector
    animation.initialVelocityVector = VectorSupport.copy(velocity)
    // The target vector is computed from the initial value vector and the velocity, then converted
    // back into a value.
    animation.targetValue = converter.backward.call(vectorizer.targetValue(initialVector, velocity))
    // The vectorizer's velocity buffer is created lazily, with the same size as the value vector.
    if (vectorizer.velocityVector as VectorValues? == null) {
        vectorizer.velocityVector = initialVector.newVector()
    }
    val velocityVector = vectorizer.velocityVector as VectorValues?
    if (velocityVector == null) {
        InsetsSupport.uninitialized("velocityVector")
        throw NullPointerException()
    }
    val count = velocityVector.size()
    var durationNanos = 0L
    for (index in 0 until count) {
        val decayRule = vectorizer.rule as DecayRule
        val component = velocity.valueAt(index)
        // Milliseconds are truncated to a whole number before being turned into nanoseconds. For
        // example, an exp result of 0.4321 becomes 432 ms, which is 432,000,000 ns. The longest
        // component sets the duration.
        durationNanos = max(
            durationNanos,
            (exp((decayRule.curve as FlingCurve).exponent(component) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
        )
    }
    animation.durationNanos = durationNanos
    // The end velocity is copied, so clamping it below does not change the vectorizer's buffer.
    animation.endVelocity = VectorSupport.copy(vectorizer.velocityAt(durationNanos, animation.initialValueVector, velocity))
    val endCount = animation.endVelocity.size()
    for (index in 0 until endCount) {
        val endVelocity = animation.endVelocity
        // Each component is passed through UiSupport.clamp with bounds -0.0 and 0.0.
        endVelocity.store(UiSupport.clamp(endVelocity.valueAt(index), -0.0f, 0.0f), index)
    }
    // A sequential run starts at state's last frame time with no gap; otherwise it waits for the
    // next frame.
    runAnimation(state, animation, if (sequential) state.lastFrameTime else Long.MIN_VALUE, onFrame)
}

/**
 * Animates from state's current value and velocity toward target; sequential decides whether it
 * continues from state's last frame time or waits for a new first frame.
 */
suspend fun animateTo(state: AnimationStateData, target: Float?, spec: AnimSpec, sequential: Boolean, onFrame: ActionCallback) {
    val value = state.valueState.value
    val converter = state.converter
    val velocity = state.velocityVector
    runAnimation(state, TargetAnimation(spec, converter, value, target, velocity), if (sequential) state.lastFrameTime else Long.MIN_VALUE, onFrame)
}

/**
 * Defaults bits: 2 replaces spec with a default spring, 4 forces sequential to false, and 8
 * replaces onFrame with IndexedAction(8).
 */
suspend fun animateToDefault(state: AnimationStateData, target: Float?, spec: AnimSpec, sequential: Boolean, onFrame: ActionCallback, defaults: Int) {
    animateTo(
        state, target,
        if ((defaults and 2) != 0) Builders.spring(0.0f, 0.0f, null, 7) else spec,
        if ((defaults and 4) != 0) false else sequential,
        if ((defaults and 8) != 0) IndexedAction(8) else onFrame
    )
}

/**
 * Keeps the anchor's selectable id and replaces its offset, reading the text direction at the new
 * offset.
 */
fun withOffset(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
    val direction = (info.layoutResult as LayoutResult).directionAt(offset)
    val selectableId = anchor.selectableId
    return SelectionAnchor(direction, offset, selectableId)
}

/**
 * A null message gives a NullPointerException with no message.
 */
fun requireNonNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Same result as orientRect: a Horizontal axis keeps width then height, and any other axis swaps
 * them. For example, width 0..100 and height 10..50 on a vertical axis pack as (10, 50, 0, 100).
 */
fun swapAxes(constraints: Long, axis: LayoutAxis): Long {
    val horizontal = LayoutAxis.Horizontal
    return RectUtil.pack(
        if (axis == horizontal) Constraints.minWidth(constraints) else Constraints.minHeight(constraints),
        if (axis == horizontal) Constraints.maxWidth(constraints) else Constraints.maxHeight(constraints),
        if (axis == horizontal) Constraints.minHeight(constraints) else Constraints.minWidth(constraints),
        if (axis == horizontal) Constraints.maxHeight(constraints) else Constraints.maxWidth(constraints)
    )
}

/**
 * Minimum width is always 0, and minimum height is kept only when bit 4 of mask is set, otherwise
 * 0. Both maximums are kept, so for example mask 0 turns (5, 100, 8, 50) into (0, 100, 0, 50).
 */
fun resetMinWidth(mask: Int, constraints: Long): Long {
    return RectUtil.pack(0, Constraints.maxWidth(constraints), if ((mask and 4) != 0) Constraints.minHeight(constraints) else 0, Constraints.maxHeight(constraints))
}

/**
 * The rectangle at a packed offset (x and y as floats in the high and low 32 bits) with a packed
 * size (width and height, packed the same way).
 */
fun unpackRect(offset: Long, size: Any?): Payload {
    // size must be a boxed Long, or this cast throws ClassCastException.
    val packedSize = size as Long
    val left = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
    val top = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
    val width = java.lang.Float.intBitsToFloat((packedSize ushr 32).toInt())
    val height = java.lang.Float.intBitsToFloat((packedSize and 0xffffffffL).toInt())
    return Payload(left, top, left + width, top + height)
}

/** The element of list at index, or null past its end (a flow row's next item). */
fun checkNotNull(index: Int, list: List<*>): Any? = list.getOrNull(index)

/**
 * The settings item ForwardingLambda re-invokes. Nothing builds a ForwardingLambda and how this
 * item lays out its texts and slots is not in the code, so it fails instead of drawing something
 * made up.
 */
fun SettingItem(
    icon: Boolean, text: String?, title: String?, subtitle: String?, description: String?, hint: String?,
    leading: NoArgFunction?, caption: String?, trailing: NoArgFunction?, action: ActionCallback?, label: FreezeCallback?,
    trailingContent: ActionCallback?, composer: ComposerState, changed: Int
): Unit = throw UnsupportedOperationException("SettingItem: body not known")

/**
 * The surface ContentComposable re-invokes. Nothing builds a ContentComposable and this surface's
 * body is not in the code, so it fails instead of drawing something made up.
 */
fun StyledSurface(
    enabled: Boolean, modifier: ShapeSpec?, spec: StyleSpec?, options: StyleOptions?, selected: Boolean,
    onClick: ValueSupplier2?, onSecondaryClick: ValueSupplier2?, fraction: Float, highlighted: Boolean,
    content: ContentLambda?, composer: ComposerState, changed: Int, defaults: Int
): Unit = throw UnsupportedOperationException("StyledSurface: body not known")
