package unnamed;

/** Routes a value to the handlers of an event (TaggedLambda's default kind). */
public interface EventRouter {
    void dispatch(Event event, Object value);
}
