package unnamed

/**
 * A view over a scatter map's entries, keys or values: MapEntryFlow walks the full slots of
 * [table] and yields what its case asks for.
 */
class TableMap(@JvmField val table: OpenHashMap)
