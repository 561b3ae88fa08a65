package unnamed;

/** State of a text field: whether it has input focus. */
public final class FieldState {
    public final MutableState<Boolean> focused = new MutableState<>(Boolean.FALSE);

    public boolean hasFocus() {
        return focused.getValue();
    }
}
