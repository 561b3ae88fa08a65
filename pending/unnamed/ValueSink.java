package unnamed;

/** Takes the values handed to it one at a time, in order (an element writer's output, a collector's target). */
public interface ValueSink {
    void accept(Object value);

    /** The same as accept, under the name CollectorLambda uses. */
    default void put(Object value) {
        accept(value);
    }
}
