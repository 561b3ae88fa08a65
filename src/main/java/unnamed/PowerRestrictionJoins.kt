package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

/*
 * Short member names PowerRestrictionUtils.kt calls on classes the tree holds under other names
 * (its imports join the class names: ReceivingChannel as jm, PointerChange as fj0, Axis as bb1,
 * PointerMotionAxis as ej0, StyledText as nb, LayoutNode as kp0, PackedOffset as c81).
 */

/** ChannelIterator.hasNext: suspends until an element is there (true) or the channel closed. */
suspend fun ChannelIterator<Any?>.b(): Boolean = hasNext()

/** ChannelIterator.next: the element hasNext found. */
fun ChannelIterator<Any?>.c(): Any? = next()

/** ReceiveChannel.cancel(cause). */
fun ReceiveChannel<Any?>.a(cause: CancellationException?) = cancel(cause)

/** PointerInputChange's short names: c where the pointer was at the previous event. */
val PointerChange.c: Long
    get() = previousPosition

/** Where the pointer is. */
val PointerChange.g: Long
    get() = position

/** Whether the pointer is down now. */
val PointerChange.h: Boolean
    get() = pressed

/** Whether the pointer was down at the previous event. */
val PointerChange.d: Boolean
    get() = previousPressed

/** Whether a handler consumed the change. */
val PointerChange.i: Boolean
    get() = isConsumed

/** The motion axis value: 1 along x, 2 along y. */
val PointerMotionAxis.a: Int
    get() = value

/** AnnotatedString's short names: e the text, f its span-style ranges (mb). */
val StyledText.e: String
    get() = text

val StyledText.f: List<*>?
    get() = styles

/** The weight number (100 to 900). */
val TextWeight.d: Int
    get() = weight

/** 0 upright, 1 italic. */
val FontStyleValue.a: Int
    get() = value

/** The synthesis flags (see FontSynthesisValue). */
val FontSynthesisValue.a: Int
    get() = value

/** LayoutNode.k: the node's lookahead root. There is no lookahead pass here, so it has none. */
val LayoutNode.k: LayoutNode?
    get() = null

/** LayoutNode.u(): the node's parent. */
fun LayoutNode.u(): LayoutNode? = parent

/** LayoutNode.I: the node's layout delegate; the node lays itself out here. */
val LayoutNode.I: LayoutNode
    get() = this

/** Whether the node left its parent's lookahead pass: never, there is no lookahead pass here. */
val LayoutNode.b: Boolean
    get() = false

/** The clip entry of a copied text (ClipboardCopier names PowerRestrictionUtils.toClipEntry so). */
fun PowerRestrictionUtils.toClipData(text: StyledText): on = toClipEntry(text)
