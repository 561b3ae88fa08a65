package unnamed;

/** Something that can be switched on; FalseByDefault answers false unless overridden. */
public interface MutatorMutex {
    boolean isEnabled();
}
