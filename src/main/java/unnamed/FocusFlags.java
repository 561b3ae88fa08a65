package unnamed;

/** A focus state: active when a node of the subtree has focus, captured when it keeps it. */
public final class FocusFlags implements FocusSink {
    public boolean active;
    public boolean captured;
}
