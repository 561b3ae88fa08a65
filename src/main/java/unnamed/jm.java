package unnamed;

/** A tracking of state reads that a flow manager (nr) is told has ended. */
public interface jm {
}
