/*
 * Gives every MutatorMutex implementer an isEnabled default of false, which implementers may
 * override.
 */
package unnamed;

public interface FalseByDefault extends MutatorMutex {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
