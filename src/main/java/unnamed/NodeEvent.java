package unnamed;

/** An event about a node, handed to BinderCallbackFactory kind 9, which ignores it. */
public interface NodeEvent {
}
