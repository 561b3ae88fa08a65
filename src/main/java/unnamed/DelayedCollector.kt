package unnamed


class DelayedCollector(
    val holder: MutexHolder,
    val first: Int,
    val last: Int
) : suspend (ScrollingScope) -> Unit {
    override suspend fun invoke(input: ScrollingScope) {
        val b = ScrollSnapshot(0)
        b.c = holder
        b.b = input
        // Throws ClassCastException if holder's current value is not a LazyListMeasureInfo.
        val i1 = (holder.f.value as LazyListMeasureInfo).i
        eg.i(b, first, last, 100, i1)
    }
}
