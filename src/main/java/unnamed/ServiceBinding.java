package unnamed;

/**
 * The callback side of a registered activity-result key (what ServiceHolder.service holds):
 * flow is the state whose value is the current result callback (an ActionCallback), so that a
 * result delivered later reaches the latest callback.
 */
public final class ServiceBinding {
    public Object flow;
}
