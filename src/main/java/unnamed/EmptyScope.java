package unnamed;

/** A scope that holds nothing; LayoutStrategy keeps the one instance (NO_OP_SCOPE). */
public final class EmptyScope {
}
