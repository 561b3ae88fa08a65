package unnamed;

/** The state of a toggle: whether it is checked and whether it is pressed (observable booleans). */
public final class ToggleState {
    public final MutableState<Boolean> checked = new MutableState<>(Boolean.FALSE);
    public final MutableState<Boolean> pressed = new MutableState<>(Boolean.FALSE);
}
