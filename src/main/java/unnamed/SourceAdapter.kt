package unnamed

/** A ValueSupplier2 seen as a Kotlin function of no arguments: invoking it calls the supplier. */
class SourceAdapter(@JvmField val supplier: ValueSupplier2) : () -> Any? {
    override fun invoke(): Any? = supplier.invoke()
}
