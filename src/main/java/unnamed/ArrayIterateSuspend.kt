package unnamed


suspend fun arrayIterateSuspend(
    iterator: LinkedEntries,
    onNext: FlowSink,
    setIndex: IndexCursor
) {
    val table = iterator.table
    val bits = table.links
    var idx = table.head
    // Each link packs the next index in bits 31..61; Int.MAX_VALUE ends the chain
    while (idx != Int.MAX_VALUE) {
        // Read before yielding; e.g. a link of 5L shl 31 gives next 5.
        val next = ((bits[idx] shr 31) and 0x7FFFFFFF).toInt()
        setIndex.index = idx
        val elem = iterator.table.values[idx]
        onNext.yieldValue(elem)
        idx = next
    }
}
