package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * A flow made from [upstream] by an operator, by kind. Kind 0 drops the leading values for which
 * [transform] (a suspend predicate of the value) holds, then passes everything on (dropWhile).
 */
class ChainedFlow(@JvmField val kind: Int) : Flow<Any?> {
    @JvmField
    var upstream: Flow<Any?>? = null

    @JvmField
    var transform: Any? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = transform as suspend (Any?) -> Any?
                upstream!!.dropWhile { predicate(it) as Boolean }.collect(collector)
            }
            else -> throw IllegalArgumentException("Unknown chained flow kind $kind")
        }
    }
}
