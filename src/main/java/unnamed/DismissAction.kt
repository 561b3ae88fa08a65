package unnamed

/**
 * Closes a dialog: clears the boolean state that shows it (kind 11 closes the restart notice, 12
 * the reset confirmation).
 */
class DismissAction(@JvmField val kind: Int) : ValueSupplier2 {
    @JvmField var state: MutableValue? = null

    override fun invoke(): Any? {
        state!!.value = false
        return Unit
    }
}
