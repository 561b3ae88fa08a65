package unnamed;

/** Receives a node event (TaskCallable kind 19). */
public interface NodeEventSink {
    void dispatch(NodeBase node);
}
