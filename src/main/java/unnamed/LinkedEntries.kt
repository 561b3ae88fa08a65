package unnamed

/**
 * A view over the elements of an insertion-ordered hash table (see arrayIterateSuspend, which
 * walks them in insertion order).
 */
class LinkedEntries(@JvmField val table: LinkedTable)

/**
 * The slots of an insertion-ordered hash table: [values] holds the elements by slot; [links]
 * chains the full slots in insertion order, the next slot's index in bits 31..61 of a slot's link
 * (Int.MAX_VALUE after the last one); [head] is the first slot (Int.MAX_VALUE when empty).
 */
class LinkedTable(
    @JvmField var values: Array<Any?>,
    @JvmField var links: LongArray,
    @JvmField var head: Int,
)

/** The slot an iterator is at (set before each element is handed out, so it can be removed). */
class IndexCursor {
    @JvmField
    var index: Int = -1
}
