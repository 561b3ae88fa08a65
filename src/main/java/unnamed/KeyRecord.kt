package unnamed

/**
 * What PowerRestrictionUtils.toKeyString formats: a key's label and code and its three value
 * lists. (The first commit typed that parameter as KeyDescriptor, a function-reference descriptor
 * that has none of these fields; nothing calls toKeyString.)
 */
class KeyRecord(
    @JvmField val label: String?,
    @JvmField val code: Int,
    @JvmField val primaryValues: List<Any?>,
    @JvmField val secondaryValues: List<Any?>,
    @JvmField val extraValues: List<Any?>,
)
