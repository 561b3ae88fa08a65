package unnamed

/**
 * The model of a sheet: the value it currently settles at (for example shown or hidden), which is
 * observable (CoroutineStateMachine kind 28 mirrors it into a state).
 */
class SheetModel(initialValue: Any?) {
    @JvmField
    val currentValueState: MutableState<Any?> = MutableState(initialValue)

    var currentValue: Any?
        get() = currentValueState.value
        set(value) {
            currentValueState.value = value
        }
}
