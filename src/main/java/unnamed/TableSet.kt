package unnamed

/** A view over a scatter set's elements: MapEntryFlow walks the full slots of [table]. */
class TableSet(@JvmField val table: ScatterHashSet)
