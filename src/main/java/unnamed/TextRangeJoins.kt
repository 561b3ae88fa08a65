package unnamed

/*
 * Short member names some Kotlin files (TextSelectionClassifier, …) call on classes the tree holds
 * under other names.
 */

/** True when two packed text ranges are the same range. */
@Suppress("UnusedReceiverParameter")
fun RangeUtils.c(range: Long, other: Long): Boolean = range == other

/** The start offset of a packed text range (its high 32 bits). */
@Suppress("UnusedReceiverParameter")
fun RangeUtils.g(range: Long): Int = (range shr 32).toInt()

/** The end offset of a packed text range (its low 32 bits). */
@Suppress("UnusedReceiverParameter")
fun RangeUtils.f(range: Long): Int = RangeUtils.end(range)
