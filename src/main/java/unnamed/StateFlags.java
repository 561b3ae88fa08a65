package unnamed;

/** Whether an element is pressed and whether it is focused. */
public final class StateFlags {
    public boolean pressed;
    public boolean focused;

    public boolean isPressed() {
        return this.pressed;
    }

    public boolean isFocused() {
        return this.focused;
    }
}
