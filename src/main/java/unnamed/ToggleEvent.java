package unnamed;

/** A focus change of a text field, as StateChangeHandler gets it: whether the field now has focus. */
public interface ToggleEvent {
    boolean isActive();
}
