package unnamed;

/** Reads event values that may come wrapped in a state. */
public final class EventValues {
    private EventValues() {
    }

    /** The current value of a state, or the value itself when it is not a state. */
    public static Object unwrap(Object value) {
        return value instanceof ObservableState2 ? ((ObservableState2) value).getValue() : value;
    }
}
