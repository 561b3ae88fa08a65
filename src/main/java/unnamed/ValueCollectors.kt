package unnamed

/**
 * The flow collectors SuspendTask builds by kind, each over two captured values: kind 0 (case 9)
 * over an animated float and its target holder, kind 4 (case 21) over an animated float and the
 * scope it runs in. Their bodies are not in the code, so a value reaching them fails with the kind
 * instead of doing something made up.
 */
class KindValueCollector(@JvmField val kind: Int) : ValueCollector {
    @JvmField
    var captured1: Any? = null

    @JvmField
    var captured2: Any? = null

    override suspend fun emit(value: Any?) {
        throw IllegalStateException("ValueCollector kind $kind has no body")
    }
}

/** The collector of the given kind, as SuspendTask calls it. */
fun ValueCollector(kind: Int): KindValueCollector = KindValueCollector(kind)
