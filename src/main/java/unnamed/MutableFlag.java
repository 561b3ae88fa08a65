package unnamed;

/**
 * The text input service a focused text field opens its input session with (StateActions):
 * whether a session is open.
 */
public final class MutableFlag {
    public boolean open;
}
