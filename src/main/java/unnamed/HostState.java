package unnamed;

/** The state of a Host: whether it is enabled. */
public final class HostState {
    public boolean enabled = true;
}
