package unnamed;

/** Opening and closing a text field's input session as its focus changes (StateChangeHandler). */
public final class StateActions {
    private StateActions() {
    }

    /**
     * Opens an input session of service for the field's state. The value, input options and offset
     * mapping it edits with are the library's; no input reaches a session here.
     */
    public static void begin(MutableFlag service, TextFieldStateHolder state, Launcher value, StateSource options, RangeClamp offsetMapping) {
        service.open = true;
        state.session = service;
    }

    /** Closes the field's input session, if one is open. */
    public static void end(TextFieldStateHolder state) {
        MutableFlag session = state.session;
        if (session != null) {
            session.open = false;
            state.session = null;
        }
    }
}
