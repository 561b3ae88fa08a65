package unnamed;

/** Takes the values handed to it one at a time, in order (an element writer's output, a collector's target). */
public interface ValueSink {
    void accept(Object value);

    /** The same as accept, under the name CollectorLambda uses. */
    default void put(Object value) {
        accept(value);
    }

    /**
     * Applier-style use by the change-list writers (ListItemMapper): the node for position index,
     * handed over top-down. A plain sink just takes it.
     */
    default void bind(int index, Object value) {
        accept(value);
    }

    /** The same node again, bottom-up once its children are in; a plain sink has taken it already. */
    default void attach(int index, Object value) {
    }

    /** The current node is complete as it stands (DefaultStage); a plain sink has nothing to finish. */
    default void complete() {
    }
}
