package unnamed;

import java.util.Objects;

/**
 * A state's mutation policy, and the type of the markers that carry nothing but this type
 * (Placeholder). The policy is structural equality unless an implementation says otherwise:
 * a write of a value equal to the current one changes nothing. DEFAULT is that policy.
 */
public interface Marker extends EquivalenceChecker {
    Marker DEFAULT = new Marker() {
    };

    @Override
    default boolean areEquivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
