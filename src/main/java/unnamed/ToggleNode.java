package unnamed;

/** A toggleable element: its checked state and what to call with the new state. */
public final class ToggleNode {
    public boolean checked;
    public OneArgFunction onToggle;
}
