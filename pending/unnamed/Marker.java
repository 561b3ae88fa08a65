package unnamed;

import java.util.Objects;

/**
 * A state's mutation policy. DEFAULT is structural equality: a write of a value equal to the
 * current one changes nothing.
 */
public final class Marker implements EquivalenceChecker {
    public static final Marker DEFAULT = new Marker();

    private Marker() {
    }

    @Override
    public boolean areEquivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
