package unnamed;

/** The window's focus as an observable state; the view sets it when its window gains or loses focus. */
public final class WindowFocusState implements WindowFocusInfo {
    public final MutableState<Boolean> focused = new MutableState<>(Boolean.FALSE);

    @Override
    public boolean isFocused() {
        return focused.getValue();
    }
}
