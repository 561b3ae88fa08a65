package unnamed;

/** The owner of a composition's environment, as provided through OwnerLocals.localOwner. */
public interface EnvironmentOwner {
}
