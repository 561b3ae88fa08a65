package unnamed;

/**
 * The mutation policy of a state: a write whose value is equivalent to the current one changes
 * nothing (no recomposition).
 */
public interface EquivalenceChecker {
    boolean areEquivalent(Object first, Object second);
}
