package unnamed

/** Two values kept together, by kind. Kind 6: the two enabled flags of an AbstractRunner (BooleanStates). */
class StatePair(@JvmField val kind: Int) {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null
}
