package unnamed;

/** Holds the registry that requests are registered with. */
public final class SubscriptionHolder {
    public final Registry registry = new Registry();
}
